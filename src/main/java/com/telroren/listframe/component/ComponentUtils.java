/*
 * Identifies a row's component by comparing the item's view type with the one ViewTypeUtil gives
 * for the component class. A null item never matches.
 */
package com.telroren.listframe.component;

/**
 * Questions about the rows of a list.
 */
public class ComponentUtils {

    /**
     * Whether the row is drawn by the given component, i.e. carries that component's view type.
     */
    public static boolean isComponent(Class<? extends BaseListLineComponent> component, LineItem<?, ?> item) {
        return item != null && item.getViewType() == ViewTypeUtil.getViewType(component);
    }
}
