/*
 * Inflates the list fragment layout into a plain activity and attaches the default status views to
 * its content container. Each call is then checked against the visible state: the loading view
 * first, then the empty tip, then the rows. The calls share one ViewStatusFeature, so their order
 * matters. A single helper finds the tip by its text rather than by id.
 */
package com.telroren.pimenton.listframe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.listframe.R;
import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.StatusViewConfig;
import com.telroren.listframe.feature.ViewStatusFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The list framework's status views over a list page's container: loading while the first page is
 * asked for, the empty status with its tip when the answer is empty, the rows again once data comes.
 */
@RunWith(RobolectricTestRunner.class)
public class ListStatusViewsTest {

    @Test
    public void emptyAnswerShowsEmptyStatusThenRowsReplaceIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout must be set before the lookups below, because both the status feature and the
        // assertions find their views in it.
        activity.setContentView(R.layout.base_fragment_rcv);
        ViewGroup page = activity.findViewById(android.R.id.content);
        View rows = activity.findViewById(R.id.content_view);

        ViewStatusFeature status = new StatusViewConfig().useDefaultStatusViews().build();
        // Creating the views starts in the loading state, which hides container_view. The null and
        // "test" arguments are passed through as they stand.
        status.onViewCreated(page, null, "test");
        // Visibility is read from the parent of the progress widget, because that parent is what
        // the assertions show being shown and hidden.
        View loading = (View) activity.findViewById(R.id.listframe_status_progress).getParent();
        assertEquals(View.GONE, activity.findViewById(R.id.container_view).getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());

        // A load-more answer does not touch the status; only a full replace shows it.
        status.showEmptyStatus("nothing yet", RefreshListener.RefreshMode.ADD_TO_TAIL);
        // ADD_TO_TAIL leaves loading visible, which shows the mode alone decides whether the empty
        // status appears.
        assertEquals(View.VISIBLE, loading.getVisibility());

        // REPLACE_ALL both hides loading and shows the tip with the given text.
        status.showEmptyStatus("nothing yet", RefreshListener.RefreshMode.REPLACE_ALL);
        TextView tip = shownTip(page);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("nothing yet", tip.getText().toString());

        // Switching back to content must make container_view and content_view visible again and
        // hide the tip's parent.
        status.showContent(RefreshListener.RefreshMode.REPLACE_ALL);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_view).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, ((View) tip.getParent()).getVisibility());
    }

    /**
     * Searches the whole page for views whose text is exactly the tip, so the tip's id need not be
     * known. It fails unless exactly one view matches and its parent is visible, then returns that
     * view. A second view with the same text would make the count check fail.
     */
    private static TextView shownTip(View root) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, "nothing yet", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals(View.VISIBLE, ((View) found.get(0).getParent()).getVisibility());
        return (TextView) found.get(0);
    }
}
