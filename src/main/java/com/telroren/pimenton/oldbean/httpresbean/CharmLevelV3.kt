package com.telroren.pimenton.oldbean.httpresbean

import java.io.Serializable

/**
 * 魅力值等级信息V3
 **/
class CharmLevelV3(
    var charmId: Int, //魅力等级 ID
    var charmSubInParentId: Int, //魅力子类 ID
    var subCharmId: Int, //同上
    var charmValue: Long,
    var bigIcon: String, //大等级徽章
    var smallIcon: String,//小等级徽章
    var needCharmValue: String = "",
    var levelName: String = "",
) : Serializable {

}
