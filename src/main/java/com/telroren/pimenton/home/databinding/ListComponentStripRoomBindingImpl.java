/*
 * Fills a room strip row from its item's view params and routes clicks to the view model. Each
 * setter stores its variable, sets a dirty bit (item 0x1, position 0x2, viewModel 0x4) and
 * requests a rebind, and invalidateAll sets the full-refresh bit 0x8. executeBindings copies and
 * clears the flags. When 0x1 or 0x8 is set, it reads ten param objects from the item, copies their
 * fields into locals, and then applies text, colours, visibilities, backgrounds and images to the
 * views. The click listener on the root frame is attached on a full refresh and hands the current
 * item and position to the view model.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvobex.voice.listframe.binding.ViewBindingAdapters2Kt;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.home.BindingVariables;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.home.generated.callback.OnClickListener;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.widgets.AdjustWidthImageView;

public class ListComponentStripRoomBindingImpl extends ListComponentStripRoomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // These three views are found by id rather than by binding tag and take slots 13 to 15.
        // None of them receives bound data.
        VIEWS_WITH_IDS.put(R.id.room_info_box, 13);
        VIEWS_WITH_IDS.put(R.id.tag_box, 14);
        VIEWS_WITH_IDS.put(R.id.ll_nm_identity_host, 15);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Starts with all bits set, so the binding counts as dirty until invalidateAll in the
     * constructor narrows the flags to 0x8.
     */
    private long dirtyFlags = -1;

    public ListComponentStripRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 is the root frame, slots 1 to 12 are the views that receive bound
        // data, and slots 13 to 15 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListComponentStripRoomBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers jump
        // around. Swapping an index would cast the wrong view or fail the cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (GifImageView) bindings[1]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (AdjustWidthImageView) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
        );
        // Only views that mapBindings found by tag have their tags cleared. The three views mapped
        // by id are left untouched.
        this.iconRoomState.setTag(null);
        this.ivRoom.setTag(null);
        this.llNmHeadIdentityHost.setTag(null);
        this.llNmTvHostName.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.roomClassifyBox.setTag(null);
        this.roomClassifyImg.setTag(null);
        this.roomPopularity.setTag(null);
        this.roomStateBox.setTag(null);
        this.tvRoomClassify.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoomState.setTag(null);
        this.tvRoomTag.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // Sets only bit 0x8, which still makes the first executeBindings apply all data and attach
        // the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes both the 0x9 data check and the
            // 0x8 listener check.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can see the variable
        // was ignored.
        if (BindingVariables.item == variableId) {
            setItem((com.telroren.pimenton.home.component.StripRoomItemComponent.ViewObject) variable);
        } else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.telroren.listframe.component.ComponentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StripRoomItemComponent.ViewObject Item) {
        this.item = Item;
        synchronized (this) {
            // Together with 0x8, this is the only bit that triggers the data pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // No view depends on position. This bit only makes hasPendingBindings true, and the
            // value is read when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telroren.listframe.component.ComponentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view model is read only by the click callback, so no view update depends on this
            // bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StripRoomItemComponent.ViewObject Item = item;

        // Any view whose params are null receives these defaults. Visibility 0 is View.VISIBLE, so
        // such a view stays shown. Text colour 0 is fully transparent, so tvRoomState and
        // tvRoomTag draw invisible text when their params are missing.
        String iconRoomStateUrl = null;
        String ivRoomUrl = null;
        String hostHeadUrl = null;
        int hostHeadPlaceholder = 0;
        int hostHeadVisibility = 0;
        CharSequence hostNameText = null;
        int hostNameVisibility = 0;
        String roomClassifyImgUrl = null;
        int roomClassifyVisibility = 0;
        CharSequence popularityText = null;
        int popularityVisibility = 0;
        int roomStateBoxVisibility = 0;
        int roomStateBackground = 0;
        CharSequence roomClassifyText = null;
        CharSequence roomNameText = null;
        CharSequence roomStateText = null;
        int roomStateTextColor = 0;
        CharSequence roomTagText = null;
        int roomTagTextColor = 0;
        int roomTagVisibility = 0;
        int roomTagBackground = 0;
        // Mask 0x9 is the item bit plus the full-refresh bit. After only setPosition or
        // setViewModel, neither block below runs.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewParams roomClassifyImgParams = null;
            TextViewParams roomTagParams = null;
            ImageViewParams iconRoomStateParams = null;
            TextViewParams roomStateParams = null;
            TextViewParams hostNameParams = null;
            ImageViewParams hostHeadParams = null;
            TextViewParams roomNameParams = null;
            TextViewParams roomClassifyParams = null;
            ImageViewParams roomImageParams = null;
            TextViewParams popularityParams = null;
            // To find which data reaches a view, follow the getter assigned here. For example,
            // llNmTvHostName takes its text and visibility from getMIconRoomStateParams.
            if (Item != null) {
                roomClassifyImgParams = Item.getMImgRoomClassifyParams();
                roomTagParams = Item.getMRedNumParams();
                iconRoomStateParams = Item.getMIvRoomStateTagParams();
                roomStateParams = Item.getMTvRoomStateTagParams();
                hostNameParams = Item.getMIconRoomStateParams();
                hostHeadParams = Item.getMHeadIdentityHostParams();
                roomNameParams = Item.getMTvRoomTagParams();
                roomClassifyParams = Item.getMTvRoomClassifyParams();
                roomImageParams = Item.getMIvRoomParams();
                popularityParams = Item.getMIvRoomReduceParams();
            }
            // Each params object is checked on its own, so a single null resets only the views fed
            // by that object.
            if (roomClassifyImgParams != null) {
                roomClassifyImgUrl = roomClassifyImgParams.url;
                // This one visibility value is applied to both the classify box and its image.
                roomClassifyVisibility = roomClassifyImgParams.visibility;
            }
            if (roomTagParams != null) {
                roomTagText = roomTagParams.text;
                roomTagTextColor = roomTagParams.textColor;
                roomTagVisibility = roomTagParams.visibility;
                roomTagBackground = roomTagParams.backgroundColor;
            }
            if (iconRoomStateParams != null) {
                iconRoomStateUrl = iconRoomStateParams.url;
            }
            if (roomStateParams != null) {
                roomStateBackground = roomStateParams.backgroundColor;
                roomStateBoxVisibility = roomStateParams.visibility;
                roomStateTextColor = roomStateParams.textColor;
                roomStateText = roomStateParams.text;
            }
            if (hostNameParams != null) {
                hostNameVisibility = hostNameParams.visibility;
                hostNameText = hostNameParams.text;
            }
            if (hostHeadParams != null) {
                hostHeadPlaceholder = hostHeadParams.placeholder;
                hostHeadVisibility = hostHeadParams.visibility;
                hostHeadUrl = hostHeadParams.url;
            }
            if (roomNameParams != null) {
                roomNameText = roomNameParams.text;
            }
            if (roomClassifyParams != null) {
                roomClassifyText = roomClassifyParams.text;
            }
            if (roomImageParams != null) {
                ivRoomUrl = roomImageParams.url;
            }
            if (popularityParams != null) {
                popularityVisibility = popularityParams.visibility;
                popularityText = popularityParams.text;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters2Kt.loadImageRadius(this.iconRoomState, iconRoomStateUrl, 1.0f, 0);
            ViewBindingAdapters2Kt.loadImageRadius(this.ivRoom, ivRoomUrl, 8.0f, 0);
            // Visibility is applied before the load. With null params, placeholder 0 and a null
            // URL are passed to loadImage.
            this.llNmHeadIdentityHost.setVisibility(hostHeadVisibility);
            ViewBindingAdapters2Kt.loadImage(this.llNmHeadIdentityHost, hostHeadUrl, hostHeadPlaceholder);
            TextViewBindingAdapter.setText(this.llNmTvHostName, hostNameText);
            this.llNmTvHostName.setVisibility(hostNameVisibility);
            this.roomClassifyBox.setVisibility(roomClassifyVisibility);
            this.roomClassifyImg.setVisibility(roomClassifyVisibility);
            ViewBindingAdapters2Kt.loadAutoImage(this.roomClassifyImg, roomClassifyImgUrl);
            TextViewBindingAdapter.setText(this.roomPopularity, popularityText);
            this.roomPopularity.setVisibility(popularityVisibility);
            // The state box visibility comes from roomStateParams. iconRoomState has no visibility
            // of its own, so it is hidden only through this parent box.
            this.roomStateBox.setVisibility(roomStateBoxVisibility);
            ViewBindingAdapters2Kt.setLLShapeBackground(this.roomStateBox, roomStateBackground);
            TextViewBindingAdapter.setText(this.tvRoomClassify, roomClassifyText);
            TextViewBindingAdapter.setText(this.tvRoomName, roomNameText);
            TextViewBindingAdapter.setText(this.tvRoomState, roomStateText);
            this.tvRoomState.setTextColor(roomStateTextColor);
            this.tvRoomTag.setTextColor(roomTagTextColor);
            this.tvRoomTag.setVisibility(roomTagVisibility);
            ViewBindingAdapters2Kt.setShapeBackground(this.tvRoomTag, roomTagBackground);
            // The tag text goes through the project's setTextViewText adapter, unlike the other
            // text views, which use TextViewBindingAdapter.setText.
            ViewBindingAdapters2Kt.setTextViewText(this.tvRoomTag, roomTagText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh. The callback reads the latest variables when clicked, so
            // changing them never requires rebinding it.
            this.frameLayout.setOnClickListener(callback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // item
        StripRoomItemComponent.ViewObject Item = item;
        // position
        java.lang.Integer Position = position;
        // viewModel
        ComponentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks that arrive before a view model is set are dropped. Item and position are
        // forwarded even if they are null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg, Item, Position);
        }
    }
}
