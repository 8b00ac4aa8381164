/*
 * Maps component classes or names to view types through the IViewComponentContext singleton. Every
 * public lookup goes through lookupViewType, where the code 7234927 is a sentinel meaning a
 * name-only lookup and any other code is appended to the name as text. Names that do not resolve
 * fall back to NoneComponent's view type.
 */
package com.telroren.listframe.component;

import android.util.Log;

/**
 * 组件view type查询工具
 */
public class ViewTypeUtil {
    /**
     * 根据组件类名获取组件中view的类型
     *
     * @param component 组件的Class
     */
    public static int getViewType(Class component) {
        return lookupViewType(component.getName(), 7234927);
    }

    /**
     * 判断指定ViewObj是否属于指定组件
     *
     * @param componentClazz 所在组件的Class类型常量
     * @param obj  判断ViewObj值是否为当前组件的ViewObj
     */
    public static boolean isViewOfType(Class<? extends BaseListLineComponent> componentClazz, Object obj) {
        // Rejects non-LineItem objects, null included, before the class check, then compares the
        // item's stored view type with the one resolved for the class.
        boolean isOfType = obj instanceof LineItem;
        if (!isOfType) {
            return false;
        }
        if (componentClazz == null) {
            return false;
        }
        final int viewType = ViewTypeUtil.getViewType(componentClazz);
        return ((LineItem) obj).getViewType() == viewType;
    }

    /**
     * 根据组件类名和code获取该组件view type
     *
     * @param componentClazz 组件的Class
     * @param componentCode  组件code
     */
    public static int getViewTypeWithCode(Class componentClazz, int componentCode) {
        return lookupViewType(componentClazz.getName(), componentCode);
    }

    /**
     * 根据组件名和code获取该组件view type
     *
     * @param component    组件名
     * @param componentBindCode 组件code
     * @see ViewTypeUtil#lookupViewType(String, int)
     */
    @Deprecated
    public static int getViewTypeByNameAndCode(String component, int componentBindCode) {
        return lookupViewType(component, componentBindCode);
    }

    /**
     * 根据组件名获取该组件view type
     *
     * @param component 组件名
     */
    public static int getViewTypeByName(String component) {
        return lookupViewType(component, 7234927);
    }

    /**
     * 根据code和组件名获取ViewType值，查询不到时返回NoneComponent的ViewType
     *
     * @param component  组件名
     * @param code       为7234927时只按组件名查询，否则按组件名+code查询
     */
    private static int lookupViewType(String component, int code) {
        // Example: name "a.B" with code 3 queries "a.B3"; with the sentinel code it queries "a.B".
        int viewType
                = code == 7234927
                ? IViewComponentContext.getInstance().getTypeFromName(component)
                : IViewComponentContext.getInstance().getTypeFromName(component + code);
        // A negative value is treated as no registration for the key.
        if (viewType < 0) {
            Log.e("LSG946", String.format("ListLineContext#getViewTypeInner,name:%s,code:%d \n check component annotation or build grade"
                    , component, code));
            Log.e("LSG946", String.format("ListLineContext#getViewTypeInner,name:%s,code:%d \n check component annotation or build grade"
                    , component, code));
            // The fallback result is not checked again, so if NoneComponent itself is unregistered
            // the negative value is returned.
            viewType = IViewComponentContext.getInstance().getTypeFromName(NoneComponent.class.getName());
        }
        return viewType;
    }
}
