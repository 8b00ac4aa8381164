/*
 * Opens a skill page from two extras, asks the view model for the skill once and fills the views
 * from its LiveData. A follow tap sends the owner's id, and the follow-state LiveData then decides
 * which of the two follow views shows.
 */
package com.telroren.pimenton.oldmine.view.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldmine.R
import com.telroren.pimenton.oldmine.databinding.GjResMineSkillDetailsActivityBinding
import com.telroren.pimenton.oldmine.viewmodel.MineSkillDetailsViewModel
import com.telroren.pimenton.ui.image.ImageLoader

/**
 * 技能详情: one skill ("skillId") of a user ("userId") with its owner, price, features and text;
 * the follow button follows the owner and gives way to "followed" once the server agrees.
 */
@Route(path = "/module_mine/SkillDetailsActivity")
class SkillDetailsActivity : BaseBindingActivity<GjResMineSkillDetailsActivityBinding>() {

    val viewModel: MineSkillDetailsViewModel by viewModels(factoryProducer = MineSkillViewModelFactoryProvider)

    /**
     * Read on first use; a missing extra gives 0, which is still sent to skillInfo and putFollow.
     */
    private val skillId: Long by lazy { intent.getLongExtra("skillId", 0) }
    private val userId: Long by lazy { intent.getLongExtra("userId", 0) }

    override fun initContentView(): Int = R.layout.gj_res_mine_skill_details_activity

    override fun initLoadingViewModel(): List<BaseViewModel> = arrayListOf(viewModel)

    override fun initView() {
        ResetAudioAction(this).invoke()
        binding.returnIcon.setOnClickListener { finish() }
        // userId is the skill owner's id from the extras, not the signed-in user.
        binding.focusText.setOnClickListener { viewModel.putFollow(userId) }
    }

    override fun initData() {
        // Observers are attached before the request below and are tied to this page's lifecycle,
        // so they stop when the page is destroyed.
        viewModel.skillInfoRes.observe(this) { bean ->
            binding.userNameText.text = bean.userName
            ImageLoader.loadImage(this, bean.avatarUrl, binding.avatar)
            binding.skillNameText.text = bean.skillName
            binding.skillTitleText.text = bean.skillName
            binding.skillContentText.text = bean.skillDesc
            binding.priceText.text = bean.price
            binding.priceUnitText.text = bean.priceUnit
            // Null features show as empty text; each feature goes through SkillFeatureNameMapper
            // and the results are joined with single spaces.
            binding.featuresText.text = bean.features.orEmpty().joinToString(" ", transform = SkillFeatureNameMapper)
        }
        viewModel.isFollowing.observe(this) { following ->
            binding.focusText.visibility = if (following) View.GONE else View.VISIBLE
            binding.focusedText.visibility = if (following) View.VISIBLE else View.GONE
        }
        viewModel.skillInfo(skillId, userId)
    }
}
