/*
 * Checks the set_recycle_adapter_data binding adapter by calling it directly on a bare
 * RecyclerView inside a Robolectric activity. Three calls run in order on the same view, so each
 * step depends on the state the one before left behind.
 */
package com.telroren.pimenton.listframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvobex.voice.listframe.binding.RecyclerBindingAdaptersKt;
import com.telroren.listframe.adapter.ListRcvAdapter;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.BaseLineEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * A list bound through the layout attribute set_recycle_adapter_data: no rows hide the list, rows
 * give it a row adapter, and later rows go to that same adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowsBindingTest {

    @Test
    public void rowsFillOneAdapterAndNoRowsHideTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);

        // An empty list must set GONE even though no adapter has been attached yet.
        RecyclerBindingAdaptersKt.setAdapterData(list, Collections.emptyList());
        assertEquals(View.GONE, list.getVisibility());

        LineItem<LineItem.FakeObject, BaseLineEvent> row =
                new LineItem<>(0, new LineItem.FakeObject(), new BaseLineEvent());
        // Passing the same row instance twice still counts as two rows, which is why the item
        // count expected below is 2.
        RecyclerBindingAdaptersKt.setAdapterData(list, Arrays.asList(row, row));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getAdapter() instanceof ListRcvAdapter);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());

        RecyclerBindingAdaptersKt.setAdapterData(list, Collections.singletonList(row));
        // assertSame, not just a count check: installing a new adapter on each call would still
        // give a count of 1 but fail here.
        assertSame(adapter, list.getAdapter());
        assertEquals(1, adapter.getItemCount());
    }
}
