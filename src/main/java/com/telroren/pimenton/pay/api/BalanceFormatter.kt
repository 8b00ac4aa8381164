/*
 * Turns an amount into display text, cut down to cents.
 */
package com.telroren.pimenton.pay.api

import java.math.BigDecimal

/**
 * 金额显示：最多两位小数，去掉末尾的 0（12.50 显示为 12.5，12.00 显示为 12）
 */
object BalanceFormatter {

    fun format(amount: Number): String {
        // DOWN truncates, so 12.349 gives 12.34; building from toString keeps a Double's short
        // decimal form.
        return BigDecimal(amount.toString()).setScale(2, java.math.RoundingMode.DOWN)
            .stripTrailingZeros().toPlainString()
    }
}
