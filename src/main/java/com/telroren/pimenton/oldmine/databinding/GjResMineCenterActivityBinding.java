/*
 * Holds direct references to the views of the gj_res_mine_center_activity layout and provides the
 * static methods that inflate that layout or bind to it. Callers reach an instance through
 * inflate, inflateWithRoot or bind. Each of these supplies DataBindingUtil's default component and
 * forwards to the matching component-taking method. Those methods hand the layout id to
 * ViewDataBinding, which returns the layout's binding instance with its view references filled.
 * Every view field is final and set once in the constructor, so the set of views stays the same
 * for the life of the binding.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.ui.image.GifImageView;

/**
 * Abstract, so callers type against it while the instance actually built is a subclass that also
 * applies the layout's constant expressions; here that subclass is
 * GjResMineCenterActivityBindingImpl.
 */
public abstract class GjResMineCenterActivityBinding extends ViewDataBinding {
    /**
     * Each view field below is marked NonNull and assigned once in the constructor. The subclass
     * takes each one from the slot its id maps to; for example, ageText comes from slot 12.
     */
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView attentionText;
    @NonNull
    public final GifImageView avatarImage;
    @NonNull
    public final ImageView avatarImage1;
    @NonNull
    public final ImageFilterView backBut;
    @NonNull
    public final View bottomLine2;
    @NonNull
    public final ImageFilterView btnReport;
    @NonNull
    public final CoordinatorLayout center;
    @NonNull
    public final TextView chatBut;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final LinearLayout conLabel;
    @NonNull
    public final ImageView constellationText;
    @NonNull
    public final View contentBg;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageFilterView editBut;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView followBut;
    @NonNull
    public final ImageFilterView forwardBut;
    @NonNull
    public final ImageView gradeImage;
    @NonNull
    public final ImageView ivChecker;
    @NonNull
    public final ImageView ivFamily;
    @NonNull
    public final ImageView ivLabelIcon;
    @NonNull
    public final ImageView ivOfficialCertified;
    @NonNull
    public final RecyclerView labelRecyclerView;
    @NonNull
    public final LinearLayout llLabelEnterIcon;
    @NonNull
    public final LinearLayout llNumberLayout;
    @NonNull
    public final LinearLayout llTagsContainer;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final LottieAnimationView lottieRoomView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final SVGAImageView moundSvgaImageView;
    @NonNull
    public final LinearLayout nameArea;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameText1;
    @NonNull
    public final ImageView officialView;
    @NonNull
    public final View placeholder;
    @NonNull
    public final IdNumberView prettyIdLayout;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View titleBg;
    @NonNull
    public final ConstraintLayout top;
    @NonNull
    public final ImageView topBg;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final Guideline topLine2;
    @NonNull
    public final TextView tvIpLocation;
    @NonNull
    public final TextView tvNaming;
    @NonNull
    public final TextView tvSelfAddLabel;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives the views in the same order as the field list, after the binding component, the
     * root view and the count of observed local fields. The subclass passes that count as 0
     * because it watches no observable fields.
     */
    protected GjResMineCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ageText,
        TextView attentionText, GifImageView avatarImage, ImageView avatarImage1, ImageFilterView backBut,
        View bottomLine2, ImageFilterView btnReport, CoordinatorLayout center, TextView chatBut, TextView cityText,
        LinearLayout conLabel, ImageView constellationText, View contentBg, CoordinatorLayout coordinatorLayout,
        ImageFilterView editBut, TextView fansText, TextView followBut, ImageFilterView forwardBut, ImageView gradeImage,
        ImageView ivChecker, ImageView ivFamily, ImageView ivLabelIcon, ImageView ivOfficialCertified,
        RecyclerView labelRecyclerView, LinearLayout llLabelEnterIcon, LinearLayout llNumberLayout,
        LinearLayout llTagsContainer, TextView locationText, LottieAnimationView lottieRoomView,
        MotionLayout motionLayout, SVGAImageView moundSvgaImageView, LinearLayout nameArea, TextView nameText,
        TextView nameText1, ImageView officialView, View placeholder, IdNumberView prettyIdLayout,
        TextView signatureText, TabLayout tabLayout, View titleBg, ConstraintLayout top, ImageView topBg,
        ConstraintLayout topLayout, Guideline topLine2, TextView tvIpLocation, TextView tvNaming,
        TextView tvSelfAddLabel, ViewPager viewPager) {
        // Registers the component and root with ViewDataBinding before any field is stored. No
        // null check is made on the views, so the caller must supply every one of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.attentionText = attentionText;
        this.avatarImage = avatarImage;
        this.avatarImage1 = avatarImage1;
        this.backBut = backBut;
        this.bottomLine2 = bottomLine2;
        this.btnReport = btnReport;
        this.center = center;
        this.chatBut = chatBut;
        this.cityText = cityText;
        this.conLabel = conLabel;
        this.constellationText = constellationText;
        this.contentBg = contentBg;
        this.coordinatorLayout = coordinatorLayout;
        this.editBut = editBut;
        this.fansText = fansText;
        this.followBut = followBut;
        this.forwardBut = forwardBut;
        this.gradeImage = gradeImage;
        this.ivChecker = ivChecker;
        this.ivFamily = ivFamily;
        this.ivLabelIcon = ivLabelIcon;
        this.ivOfficialCertified = ivOfficialCertified;
        this.labelRecyclerView = labelRecyclerView;
        this.llLabelEnterIcon = llLabelEnterIcon;
        this.llNumberLayout = llNumberLayout;
        this.llTagsContainer = llTagsContainer;
        this.locationText = locationText;
        this.lottieRoomView = lottieRoomView;
        this.motionLayout = motionLayout;
        this.moundSvgaImageView = moundSvgaImageView;
        this.nameArea = nameArea;
        this.nameText = nameText;
        this.nameText1 = nameText1;
        this.officialView = officialView;
        this.placeholder = placeholder;
        this.prettyIdLayout = prettyIdLayout;
        this.signatureText = signatureText;
        this.tabLayout = tabLayout;
        this.titleBg = titleBg;
        this.top = top;
        this.topBg = topBg;
        this.topLayout = topLayout;
        this.topLine2 = topLine2;
        this.tvIpLocation = tvIpLocation;
        this.tvNaming = tvNaming;
        this.tvSelfAddLabel = tvSelfAddLabel;
        this.viewPager = viewPager;
    }

    /**
     * Inflates without a parent. inflateWithComponent passes a null root and attachToRoot false,
     * so the returned root view is detached and the inflater ignores the layout attributes on the
     * layout's root element.
     */
    @NonNull
    public static GjResMineCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root, the inflater uses it to build the root view's layout parameters.
     * attachToRoot true also adds the view to root; false leaves adding it to the caller.
     */
    @NonNull
    public static GjResMineCenterActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the view is
     * expected to be that layout's root.
     */
    public static GjResMineCenterActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.inflateInternal for R.layout.gj_res_mine_center_activity
     * with the given component. The cast holds because that layout id maps to a subclass of this
     * type.
     */
    @NonNull
    @Deprecated
    public static GjResMineCenterActivityBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GjResMineCenterActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_activity, root, attachToRoot, component);
    }

    /**
     * Same as inflateWithRootAndComponent with root null and attachToRoot false; inflate routes
     * through here.
     */
    @NonNull
    @Deprecated
    public static GjResMineCenterActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GjResMineCenterActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_activity, null, false, component);
    }

    /**
     * Binds an existing view to R.layout.gj_res_mine_center_activity through ViewDataBinding.bind
     * with the given component; bind supplies the default one.
     */
    @Deprecated
    public static GjResMineCenterActivityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (GjResMineCenterActivityBinding)ViewDataBinding.bind(component, view, R.layout.gj_res_mine_center_activity);
    }
}
