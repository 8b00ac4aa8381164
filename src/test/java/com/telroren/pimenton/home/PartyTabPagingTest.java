/*
 * Opens the party tab with 25 rooms and waits until all 25 are listed and three room-list requests
 * have been made. It then checks that their pageNumber queries were 1, 2 and 3, in the order they
 * were sent.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.home.tab.live.LiveDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** H2's paging rule: each page that brings rooms asks for the next one, until a page comes back empty. */
@RunWith(RobolectricTestRunner.class)
public class PartyTabPagingTest extends WithBackend {

    @Test
    public void eachFullPageAsksForTheNextUntilAPageComesBackEmpty() {
        LiveDetailFragment list = PartyTabTest.openParty(PartyTabTest.rooms(25));
        StartHelper.waitFor(() -> list.getDataSource().size() == 25);
        StartHelper.waitFor(() -> backend.received("voi2/rank/getRoomList").size() == 3);
        List<String> pages = backend.received("voi2/rank/getRoomList").stream()
                .map(call -> call.query("pageNumber")).collect(Collectors.toList());
        assertEquals(List.of("1", "2", "3"), pages);
    }
}
