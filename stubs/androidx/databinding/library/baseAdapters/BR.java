// Stand-in for androidx.databinding.library.baseAdapters.BR of the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. An app build regenerates this
// class with the app's own BR ids; the values here are those of the app-level mapper's variable
// table (com.telroren.pimenton.DataBinderMapperImpl). Only the ids that callers use are listed.
package androidx.databinding.library.baseAdapters;

/**
 * Ids of binding variables, for setVariable.
 */
public class BR {
    public static final int item = 7;

    public static final int oldItem = 15;

    public static final int position = 17;

    public static final int viewModel = 24;
}
