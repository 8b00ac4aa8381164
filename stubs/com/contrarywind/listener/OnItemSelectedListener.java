/*
 * Stand-in for the wheelview library's OnItemSelectedListener (com.contrarywind:wheelview, which
 * the registry does not serve): told the index a wheel comes to rest on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
