package com.telroren.pimenton;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class for the data binding compiler.
 */
@BindingBuildInfo
public class BindingBuildMarker {
}
