package com.telroren.pimenton.channel.liveroom;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the room's secondary header, one per room page (shared by its containers); the
 * header reads its data from the room model.
 */
public class MinorViewModel extends ViewModel {
}
