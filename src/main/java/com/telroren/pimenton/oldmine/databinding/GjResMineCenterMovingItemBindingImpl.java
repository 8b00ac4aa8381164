/*
 * Binds one entry of a timeline-style list to its row views. It copies text, counts and date parts
 * from a MineCenterResultBean onto text views, shows or hides the bottom line from a Boolean flag,
 * and routes three click targets to a MineCenterViewModel. Each setter records the changed input
 * as a bit in dirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask matches. The bean registered in local field
 * slot 0 also reports property changes through onFieldChange, which sets narrower bits for open
 * and likeNum so that only the affected view is rewritten.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.oldbean.MineCenterResultBean;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.oldmine.binding.callback.OnClickListener;
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class GjResMineCenterMovingItemBindingImpl extends GjResMineCenterMovingItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // Views reached only by id, each with its slot in the bindings array. Slots 0 to 10 are
        // the tagged views that receive bound values; slots 11 to 18 are kept as plain references.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.lineTop, 11);
        sViewIds.put(R.id.fragmentLayout, 12);
        sViewIds.put(R.id.tvLocation, 13);
        sViewIds.put(R.id.newsBut, 14);
        sViewIds.put(R.id.heartBut, 15);
        sViewIds.put(R.id.likeSvg, 16);
        sViewIds.put(R.id.line, 17);
        sViewIds.put(R.id.stateView, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView likeNumText;
    @NonNull
    private final TextView commentCountText;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit set of stale inputs: 0x1 item, 0x2 oldItem as a whole, 0x8 flag, 0x10 viewModel, 0x20
     * item.open, 0x40 item.likeNum, 0x80 full rebind. After the initial value, every read and
     * write goes through synchronized(this).
     */
    private long dirtyFlags = -1L;

    public GjResMineCenterMovingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into 19 slots, one per bound or id-listed view. sIncludes is null
        // because the layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewIds));
    }

    private GjResMineCenterMovingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two observable local field slots, matching ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[15]
                , (SVGAImageView) bindings[16]
                , (View) bindings[17]
                , (View) bindings[5]
                , (View) bindings[4]
                , (View) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (ImageView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
        );
        // Clears the binding tags that mapBindings used to locate these views, since they are no
        // longer needed once the references are held.
        this.contentText.setTag(null);
        this.dayText.setTag(null);
        this.lineBottom.setTag(null);
        this.lineCircle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeNumText = (TextView) bindings[10];
        this.likeNumText.setTag(null);
        this.commentCountText = (TextView) bindings[9];
        this.commentCountText.setTag(null);
        this.monthText.setTag(null);
        this.openUpText.setTag(null);
        this.tagText.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every mask tested in executeBindings
            // includes 0x80.
            dirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means an input changed since the last executeBindings, so the views are
            // behind.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the layout's variable ids to the typed setters and returns false for an id this
        // layout does not declare. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (com.telroren.pimenton.oldmine.BR.item == variableId) {
            setMineCenterResult((MineCenterResultBean) variable);
        } else if (com.telroren.pimenton.oldmine.BR.position == variableId) {
            setIndex((Integer) variable);
        } else if (com.telroren.pimenton.oldmine.BR.isfood == variableId) {
            setFlag((Boolean) variable);
        } else if (com.telroren.pimenton.oldmine.BR.oldItem == variableId) {
            setMineCenterSecondResult((MineCenterResultBean) variable);
        } else if (com.telroren.pimenton.oldmine.BR.viewModel == variableId) {
            setViewModel((MineCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMineCenterResult(@Nullable MineCenterResultBean MineCenterResult) {
        // Moves the property-change registration in slot 0 from the previous bean to this one, so
        // later open or likeNum changes reach onItemFieldChanged. Passing null only unregisters.
        updateRegistration(0, MineCenterResult);
        this.mMineCenterResult = MineCenterResult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telroren.pimenton.oldmine.BR.item);
        super.requestRebind();
    }

    @Override
    public void setMineCenterSecondResult(@Nullable MineCenterResultBean MineCenterSecondResult) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, so changing it
        // alone leaves the views as they are.
        this.mMineCenterSecondResult = MineCenterSecondResult;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Stores the value only; executeBindings never reads it.
        this.mIndex = Index;
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            // 0x8 is tested only by the lineBottom visibility mask 0x88.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.telroren.pimenton.oldmine.BR.isfood);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MineCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings tests 0x10. The view model is read at click time in
            // callback, so no view needs updating here.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.telroren.pimenton.oldmine.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a property change by the slot the bean was registered in. Returning true
        // tells the base class a rebind is needed; returning false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((MineCenterResultBean) object, fieldId);
            case 1:
                return onOldItemFieldChanged((MineCenterResultBean) object, fieldId);
        }
        return false;
    }

    private boolean onItemFieldChanged(MineCenterResultBean item, int fieldId) {
        // BR._all means the whole bean changed, so the item bit 0x1 reruns every item-based view.
        // The open and likeNum changes set narrower bits, so only openUpText or likeNumText is
        // redone.
        if (fieldId == com.telroren.pimenton.oldmine.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.telroren.pimenton.oldmine.BR.open) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == com.telroren.pimenton.oldmine.BR.likeNum) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onOldItemFieldChanged(MineCenterResultBean oldItem, int fieldId) {
        // Only a whole-bean change counts. Any single-property change of this bean returns false
        // and causes no rebind.
        if (fieldId == com.telroren.pimenton.oldmine.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A setter that runs during the
        // update therefore sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String circleNamejavaLangStringMineCenterResultGetCircleName = null;
        int commentCountJavaLangIntegerMineCenterResultGetCommentCount = 0;
        int likeNumMineCenterResultGetLikeNum = 0;
        String openUpJavaLangStringMineCenterResultIsOpenGetResourcesGetStringRIdCommunityPackUpGetResourcesGetStringRIdCommunityOpenUp = null;
        String dateCombineDateCombineMineCenterResultGetMonthMineCenterResultGetYear = null;
        String contextJavaLangStringMineCenterResultGetContext = null;
        String dayJavaLangStringMineCenterResultGetDay = null;
        String topicNamejavaLangStringMineCenterResultGetTopicName = null;
        String yearJavaLangStringMineCenterResultGetYear = null;
        // The fields are read once into locals, so one pass works on the same bean and flag
        // throughout.
        MineCenterResultBean mineCenterResult = this.mMineCenterResult;
        Boolean Flag = this.mFlag;
        int foodViewVisibility = 0;

        // 0xe1 is 0x80|0x40|0x20|0x1, meaning any change that requires reading the item bean. The
        // inner masks narrow this per view group.
        if ((dirtyFlags & 0xe1L) != 0) {

            // 0x81 means the item itself or a full rebind, and all date, text and comment-count
            // values are read together. The month text joins year and month with a dot, so year
            // "Y" and month "M" give "Y.M". With a null bean both parts are null and string
            // concatenation yields "null.null".
            if ((dirtyFlags & 0x81L) != 0) {
                String monthJavaLangStringMineCenterResultGetMonth = null;
                // With a null bean the strings stay null and the comment count stays 0.
                if (mineCenterResult != null) {
                    // read mineCenterResult.topicName
                    topicNamejavaLangStringMineCenterResultGetTopicName = mineCenterResult.getTopicName();
                    // read mineCenterResult.commentCount
                    commentCountJavaLangIntegerMineCenterResultGetCommentCount = mineCenterResult.getCommentCount();
                    // read mineCenterResult.circleName
                    circleNamejavaLangStringMineCenterResultGetCircleName = mineCenterResult.getCircleName();
                    // read mineCenterResult.month
                    monthJavaLangStringMineCenterResultGetMonth = mineCenterResult.getMonth();
                    // read mineCenterResult.year
                    yearJavaLangStringMineCenterResultGetYear = mineCenterResult.getYear();
                    // read mineCenterResult.day
                    dayJavaLangStringMineCenterResultGetDay = mineCenterResult.getDay();
                    // read mineCenterResult.context
                    contextJavaLangStringMineCenterResultGetContext = mineCenterResult.getContext();
                }

                // year and month joined as "year.month"
                dateCombineDateCombineMineCenterResultGetMonthMineCenterResultGetYear =
                        yearJavaLangStringMineCenterResultGetYear + "." + monthJavaLangStringMineCenterResultGetMonth;
            }
            // Adding the likeNum bit (0x40) means a change in like count rereads only this value.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (mineCenterResult != null) {
                    // read mineCenterResult.likeNum
                    likeNumMineCenterResultGetLikeNum = mineCenterResult.getLikeNum();
                }
            }
            // Adding the open bit (0x20) means the label is recomputed from isOpen() alone.
            if ((dirtyFlags & 0xa1L) != 0) {
                boolean mineCenterResultIsOpen = false;
                // A null bean counts as not open and gets community_open_up. An open item gets
                // community_pack_up.
                if (mineCenterResult != null) {
                    // read mineCenterResult.isOpen()
                    mineCenterResultIsOpen = mineCenterResult.isOpen();
                }
                if (mineCenterResultIsOpen) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
                // read mineCenterResult.isOpen() ? @string/community_pack_up : @string/community_open_up
                openUpJavaLangStringMineCenterResultIsOpenGetResourcesGetStringRIdCommunityPackUpGetResourcesGetStringRIdCommunityOpenUp = mineCenterResultIsOpen ? this.openUpText.getResources().getString(R.string.community_pack_up) : this.openUpText.getResources().getString(R.string.community_open_up);
            }
        }
        // 0x88 is the flag bit or a full rebind.
        if ((dirtyFlags & 0x88L) != 0) {

            // read safeUnbox(Flag)
            boolean safeUnboxFlag = ViewDataBinding.safeUnbox(Flag);
            // safeUnbox turns a null Flag into false. A null or false flag therefore leaves
            // lineBottom VISIBLE, and true makes it GONE.
            if (safeUnboxFlag) {
                dirtyFlags |= 2048L;
            } else {
                dirtyFlags |= 1024L;
            }
            // read Flag ? View.GONE : View.VISIBLE
            foodViewVisibility = safeUnboxFlag ? View.GONE : View.VISIBLE;
        }
        // Applies every item-derived value at once. dayText, tagText and tagView get a visibility
        // call keyed on the same value they display, while monthText is keyed on the year alone
        // rather than on the joined text.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contextJavaLangStringMineCenterResultGetContext);
            TextViewBindingAdapter.setText(this.dayText, dayJavaLangStringMineCenterResultGetDay);
            DetailBindingAdaptersKt.setTextVisibility(this.dayText, dayJavaLangStringMineCenterResultGetDay);
            DetailBindingAdaptersKt.setCountText(this.commentCountText, commentCountJavaLangIntegerMineCenterResultGetCommentCount);
            TextViewBindingAdapter.setText(this.monthText, dateCombineDateCombineMineCenterResultGetMonthMineCenterResultGetYear);
            DetailBindingAdaptersKt.setTextVisibility(this.monthText, yearJavaLangStringMineCenterResultGetYear);
            TextViewBindingAdapter.setText(this.tagText, topicNamejavaLangStringMineCenterResultGetTopicName);
            DetailBindingAdaptersKt.setTextVisibility(this.tagText, topicNamejavaLangStringMineCenterResultGetTopicName);
            TextViewBindingAdapter.setText(this.tagView, circleNamejavaLangStringMineCenterResultGetCircleName);
            DetailBindingAdaptersKt.setTextVisibility(this.tagView, circleNamejavaLangStringMineCenterResultGetCircleName);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.lineBottom.setVisibility(foodViewVisibility);
        }
        // Runs only on a full rebind, so click listeners and corner radii are set once rather than
        // on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            DetailBindingAdaptersKt.setCornerRadius(this.lineCircle, 3);
            this.rootLayout.setOnClickListener(this.mCallback4);
            this.tagText.setOnClickListener(this.mCallback6);
            this.tagView.setOnClickListener(this.mCallback5);
            DetailBindingAdaptersKt.setCornerRadius(this.tagView, 9);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            DetailBindingAdaptersKt.setCountText(this.likeNumText, likeNumMineCenterResultGetLikeNum);
        }
        // openUpText is rewritten only when the item, its open property or a full rebind is
        // pending.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.openUpText, openUpJavaLangStringMineCenterResultIsOpenGetResourcesGetStringRIdCommunityPackUpGetResourcesGetStringRIdCommunityOpenUp);
        }
    }

    // sourceId 1: whole item, 2: circle name, 3: topic name
    @Override
    public final void callback(int sourceId, View callbackArg_0) {
        // Reads the current bean and view model at click time, so clicks follow the latest setters
        // without waiting for a rebind. With no view model the click does nothing, and a null bean
        // is passed on as it is.
        if (sourceId == 1) {
            MineCenterResultBean mineCenterResultJavaLangObject = this.mMineCenterResult;
            MineCenterViewModel viewModelJavaLangObject = this.mViewModel;
            if (viewModelJavaLangObject != null) {
                viewModelJavaLangObject.onItemClick(callbackArg_0, mineCenterResultJavaLangObject);
            }
        } else if (sourceId == 2) {
            MineCenterResultBean mineCenterResultJavaLangObject = this.mMineCenterResult;
            MineCenterViewModel viewModelJavaLangObject = this.mViewModel;
            if (viewModelJavaLangObject != null) {
                viewModelJavaLangObject.onCircleClick(callbackArg_0, mineCenterResultJavaLangObject);
            }
        } else if (sourceId == 3) {
            MineCenterResultBean mineCenterResultJavaLangObject = this.mMineCenterResult;
            MineCenterViewModel viewModelJavaLangObject = this.mViewModel;
            if (viewModelJavaLangObject != null) {
                viewModelJavaLangObject.onTopicClick(callbackArg_0, mineCenterResultJavaLangObject);
            }
        }
    }
}
