/*
 * Stand-in for the wheelview library's IPickerViewData (com.contrarywind:wheelview, which the
 * registry does not serve): an item that gives the text a wheel shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
