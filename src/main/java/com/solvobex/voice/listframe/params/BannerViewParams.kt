package com.solvobex.voice.listframe.params

import com.telroren.listframe.params.BaseViewParams

/**
 * The params of a banner row (its width, margins and visibility come from BaseViewParams).
 */
class BannerViewParams : BaseViewParams()
