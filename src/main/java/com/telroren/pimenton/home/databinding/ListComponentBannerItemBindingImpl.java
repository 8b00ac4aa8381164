/*
 * Pushes a banner row's data onto its views and routes clicks to a shared view model. Each setter
 * stores its variable, sets a dirty bit (item 0x1, position 0x2, viewModel 0x4) and requests a
 * rebind. executeBindings later copies and clears the flags under the lock, then reads the item's
 * banner params to set the banner width, its content and the bottom margin. Bit 0x8 is set only by
 * invalidateAll and forces a full pass that also attaches the single click listener, whose
 * callback reads the current item, position and view model when the click happens.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvobex.voice.listframe.binding.BannerViewBindingAdaptersKt;
import com.solvobex.voice.listframe.binding.ViewBindingAdaptersKt;
import com.solvobex.voice.listframe.params.BannerViewParams;
import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.pimenton.home.BindingVariables;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.BannerItemComponent;
import com.telroren.pimenton.home.generated.callback.OnClickListener;
import com.telroren.pimenton.oldbean.HomeBanner;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class ListComponentBannerItemBindingImpl extends ListComponentBannerItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Lists views found by id rather than by binding tag. The indicator takes slot 3 of the
        // four-slot bindings array that mapBindings fills.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.indicator, 3);
    }

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Starts with all bits set, so the binding counts as dirty until invalidateAll in the
     * constructor narrows the flags to 0x8.
     */
    private long dirtyFlags = -1;

    public ListComponentBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns four views, indexed by tag or by
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListComponentBannerItemBindingImpl(DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (RectangleIndicator) bindings[3]
                , (Banner) bindings[2]
        );
        // Clears the lookup tags that mapBindings relied on, so the views keep no binding markers.
        this.listBanner.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // Sets only bit 0x8, which still makes the first executeBindings apply the data and attach
        // the listener, because both masks include it.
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
            // Assigns rather than ORs. Bit 0x8 alone passes both the 0x9 data check and the 0x8
            // listener check, so other pending bits add nothing.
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
            setItem((com.telroren.pimenton.home.component.BannerItemComponent.ViewObject) variable);
        } else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((ComponentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BannerItemComponent.ViewObject Item) {
        this.item = Item;
        synchronized (this) {
            // Only this bit, through mask 0x9, makes the next pass reread the banner params.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // No view depends on position, so this bit only makes hasPendingBindings report true.
            // The value itself is read when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ComponentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so there are no observable fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the same lock the setters use means a setter racing with this
        // pass sets its bit again and is picked up next time.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerItemComponent.ViewObject Item = item;

        // These defaults apply when item or its params are null: a null list, option 0, width 0
        // and bottom margin 0.
        int bannerOption = 0;
        int viewWidth = 0;
        int marginBottom = 0;
        List<HomeBanner> bannerList = null;
        // Mask 0x9 is the item bit 0x1 plus the full-refresh bit 0x8. For example, after only
        // setPosition (flags 0x2) this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Item != null) {
                BannerViewParams mBannerParams = Item.getMBannerParams();
                if (mBannerParams != null) {
                    bannerList = mBannerParams.getBannerList();
                    bannerOption = mBannerParams.getBannerOption();
                    viewWidth = mBannerParams.width;
                    BaseViewParams.Margin margin = mBannerParams.margin;
                    if (margin != null) {
                        marginBottom = margin.bottom;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdaptersKt.setListItemWidth(this.listBanner, viewWidth);
            BannerViewBindingAdaptersKt.setBannerSetting(this.listBanner, bannerList, bannerOption, 8.0f);
            ViewBindingAdaptersKt.setMarginBottom(this.constraintLayout, marginBottom);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh. The listener reads the latest variables itself, so
            // later setter calls do not need to rebind it.
            this.constraintLayout.setOnClickListener(callback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // item
        BannerItemComponent.ViewObject Item = item;
        // position
        Integer Position = position;
        // viewModel
        ComponentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks that arrive before a view model is set are dropped. Item and position are passed
        // on even if they are null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg, Item, Position);
        }
    }
}
