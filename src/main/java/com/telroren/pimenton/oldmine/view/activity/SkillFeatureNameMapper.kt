/*
 * Maps a SkillFeature to the text shown for it, which is just its name.
 */
package com.telroren.pimenton.oldmine.view.activity

import com.telroren.pimenton.oldbean.skill.SkillFeature

/**
 *
 *  SkillDetailsActivity
 **/
internal object SkillFeatureNameMapper : (SkillFeature) -> CharSequence {

    override fun invoke(it: SkillFeature): CharSequence {
        return it.name
    }
}
