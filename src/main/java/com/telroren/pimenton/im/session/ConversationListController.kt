/*
 * Keeps an adapter's conversation list in step with the IM SDK, covering one-to-one conversations
 * only, since filterConversation drops any conversation whose groupID is set. Loading, paging and
 * listener callbacks all pass SDK conversations through filterConversation and
 * timConversation2ConversationInfo, then hand the result to sortConversations before giving it to
 * the adapter. The in-memory topList is the only source of the pinned flag, and each sort rewrites
 * isTop from it. init must run before any other call, because the adapter and context are
 * lateinit, and release unregisters the listener that init added.
 */
package com.telroren.pimenton.im.session

import android.content.Context
import android.text.TextUtils
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.im.conversation.ConversationInfo
import com.telroren.pimenton.im.conversation.MessageBuilder
import com.telroren.pimenton.im.conversation.UserProfileReader
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.SharedPrefsUtil
import java.io.File
import java.util.LinkedList

class ConversationListController : ConversationManager.ConversationListener {
    /**
     * Holds the conversationIds of pinned rows, with "c2c_" or "group_" prefixes as built in
     * updateTopList. Only membership matters, because the comparator reads the isTop flag and
     * never a position in this list.
     */
    private var topList: LinkedList<String>
    private lateinit var adapter: IMCustomSessionAdapter
    /**
     * Paging cursor taken from the extra value of the last load callback and passed to
     * loadConversationListFrom. It starts at 0, so loadConversation should run before
     * loadMoreConversation.
     */
    private var nextSeq: Long = 0
    private lateinit var context: Context

    /**
     * Registers this controller as a ConversationManager listener. From then on, new, changed and
     * deleted conversations reach updateConversations or deleteConversationImpl.
     */
    fun init(context: Context, adapter: IMCustomSessionAdapter) {
        this.context = context
        this.adapter = adapter
        ConversationManager.getInstance().addListener(this)
    }

    /**
     * Replaces the whole adapter list with the first page. onComplete runs on success and on error
     * alike, so a caller waiting on it, such as a refresh spinner, always gets released.
     */
    fun loadConversation(onComplete: Runnable?) {
        ConversationManager.getInstance().loadConversationList(object : IUIKitCallBack {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: Any?, extra: Long, finished: Boolean) {
                val conversationCacheList = ArrayList<ConversationInfo>()
                // The unchecked cast assumes the manager delivers a List of V2TIMConversation.
                // Anything else throws here, inside the callback.
                for (timConversation in data as List<V2TIMConversation>) {
                    // A false result from filterConversation means skip. Rejected conversations
                    // never reach conversion.
                    if (filterConversation(timConversation).not()) continue
                    val conversationInfo = timConversation2ConversationInfo(timConversation)
                    if (conversationInfo != null) {
                        conversationInfo.type = 1
                        conversationCacheList.add(conversationInfo)
                    }
                }
                val sortedList = sortConversations(
                    conversationCacheList
                )
                adapter.setDataSource(sortedList)
                nextSeq = extra
                onComplete?.run()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Logger.error(
                    TAG,
                    "loadConversation failed, errCode=$errCode, errMsg=$errMsg"
                )
                onComplete?.run()
            }
        })
    }

    /**
     * Returns true to keep a conversation. Group conversations and the user ids "-1" and "-2" are
     * rejected, and so is a conversation whose conversationID equals the current user's id from
     * IUserModule.
     */
    private fun filterConversation(timConversation: V2TIMConversation): Boolean {
        if (!TextUtils.isEmpty(timConversation.groupID)) return false
        return if (TextUtils.equals(
                timConversation.userID,
                "-1"
            ) || TextUtils.equals(timConversation.userID, "-2")
        ) {
            false
        } else !TextUtils.equals(timConversation.conversationID, ServiceCenter.getService(IUserModule::class.java).userId)
    }

    /**
     * Appends the next page to the adapter's current list and re-sorts the combined list. When the
     * manager reports finished, this callback's data is not read, and only onComplete runs.
     */
    fun loadMoreConversation(onComplete: Runnable?) {
        ConversationManager.getInstance()
            .loadConversationListFrom(object : IUIKitCallBack {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(data: Any?, extra: Long, finished: Boolean) {
                    if (finished) {
                        onComplete?.run()
                        return
                    }
                    val conversationCacheList =
                        ArrayList<ConversationInfo>()
                    for (timConversation in data as List<V2TIMConversation>) {
                        if (filterConversation(timConversation).not()) continue
                        val conversationInfo = timConversation2ConversationInfo(
                            timConversation
                        )
                        if (conversationInfo != null) {
                            conversationInfo.type = 1
                            conversationCacheList.add(conversationInfo)
                        }
                    }
                    // Works on the adapter's own list object and adds to it in place before
                    // sorting a copy. No duplicate check is made against rows already present.
                    val cache =
                        adapter.dataSource
                    if (!conversationCacheList.isEmpty()) {
                        cache.addAll(conversationCacheList)
                    }
                    val sortedList: List<ConversationInfo?> =
                        sortConversations(
                            cache
                        )
                    adapter.setDataSource(sortedList)
                    nextSeq = extra
                    onComplete?.run()
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Logger.error(
                        TAG,
                        "loadConversation failed, errCode=$errCode, errMsg=$errMsg"
                    )
                    onComplete?.run()
                }
            }, nextSeq)
    }

    fun release() {
        ConversationManager.getInstance().removeListener(this)
    }

    /**
     * Toggles the pinned state of one row that is already in the adapter. Ids not in the adapter
     * are ignored. topList must change before the sort, because sortConversations recomputes isTop
     * from topList. Setting only the flag would be undone at once.
     */
    fun setConversationTop(conversationId: String) {
        Logger.info(TAG, "setConversationTop conversation:$conversationId")
        val conversationInfoList = adapter.dataSource
        var selectConversation = conversationInfoList.find {
            it?.conversationId == conversationId
        }
        if (selectConversation == null) {
            return
        }
        if (selectConversation.isTop.not()) {
            // Removing before addFirst keeps the id in topList at most once, even if the list
            // already held it while the row's flag read false.
            topList.remove(conversationId)
            topList.addFirst(conversationId)
            selectConversation.isTop = true
        } else {
            selectConversation.isTop = false
            topList.remove(conversationId)
        }
        adapter.setDataSource(sortConversations(conversationInfoList))
    }

    /**
     * Tells the manager to delete, then removes the row locally right away without waiting for
     * onConversationDeleted.
     */
    fun deleteConversation(conversationId: String) {
        ConversationManager.getInstance().deleteConversation(conversationId)
        deleteConversationImpl(conversationId)
    }

    /**
     * The !! means a null list from the manager throws here instead of being treated as empty.
     */
    override fun onNewConversation(conversations: List<V2TIMConversation>?) {
        updateConversations(conversations!!)
    }

    override fun onConversationChanged(conversations: List<V2TIMConversation>?) {
        updateConversations(conversations!!)
    }

    override fun onConversationDeleted(conversationId: String?) {
        deleteConversationImpl(conversationId!!)
    }

    /**
     * Removes the row from the adapter and drops the id from topList if it is there. An id that is
     * not pinned leaves topList unchanged.
     */
    private fun deleteConversationImpl(conversation: String) {
        adapter.removeConversation(conversation)
        val index = topList.indexOfFirst {
            TextUtils.equals(it, conversation)
        }
        if (index >= 0) {
            topList.removeAt(index)
        }
    }

    /**
     * A conversation whose id is exactly the string "10000" is ordered ahead of every other row,
     * pinned rows included.
     */
    private fun isOfficial(conversationInfo: ConversationInfo): Boolean {
        return TextUtils.equals("10000", conversationInfo.id)
    }

    /**
     * Merges changed conversations into the adapter list by id, meaning userID or groupID, not
     * conversationId. A matching row is replaced in place. Unmatched rows are collected and
     * appended after the loop, so they are not matched against each other. The whole list is then
     * re-sorted.
     */
    private fun updateConversations(timConversationList: List<V2TIMConversation>) {
        val cache = adapter.dataSource
        val timConversationCacheList =
            ArrayList<ConversationInfo>()
        for (timConversation in timConversationList) {
            if (filterConversation(timConversation).not()) continue
            val conversation = timConversation2ConversationInfo(timConversation)
            if (conversation != null) {
                var hasConversationCached = false
                for (i in cache.indices) {
                    if (cache[i]!!.id == conversation.id) {
                        cache[i] = conversation
                        hasConversationCached = true
                        break
                    }
                }
                if (!hasConversationCached) {
                    timConversationCacheList.add(conversation)
                }
            }
        }
        if (timConversationCacheList.isEmpty().not()) {
            cache.addAll(timConversationCacheList)
        }
        val sortedList = sortConversations(cache)
        adapter.setDataSource(sortedList)
    }

    /**
     * Reads a local file path stored in the default SharedPrefs under the given key. An empty
     * string comes back when nothing is stored or the path is not an existing regular file.
     */
    private fun getCachedAvatarPath(groupId: String): String {
        val imagePath =
            SharedPrefsUtil.getInstance(BaseApp.application).getString(groupId, "")
        return if (TextUtils.isEmpty(imagePath) ||
            File(imagePath).isFile().not() ||
            File(imagePath).exists().not()
        ) {
            ""
        } else imagePath
    }

    /**
     * Chooses a group avatar source in this order: the conversation faceUrl, then a cached file
     * path keyed by conversationID, then an asynchronous lookup of member avatars. The first two
     * set iconUrlList at once, and the third leaves it untouched until the lookup returns.
     */
    private fun fillConversationAvatar(
        conversation: V2TIMConversation,
        conversationInfo: ConversationInfo
    ) {
        if (TextUtils.isEmpty(conversation.faceUrl)) {
            val imagePath =
                getCachedAvatarPath(conversation.conversationID)
            if (TextUtils.isEmpty(imagePath)) {
                // the avatars are filled in asynchronously from the group members
                queryImageUrl(
                    conversation.groupID, conversationInfo
                )
            } else {
                val imageUrl: MutableList<Any?> = ArrayList()
                imageUrl.add(imagePath)
                conversationInfo.iconUrlList = imageUrl
            }
        } else {
            val imageUrl: MutableList<Any?> = ArrayList()
            imageUrl.add(conversation.faceUrl)
            conversationInfo.iconUrlList = imageUrl
        }
    }

    /**
     * Builds a group avatar list from at most the first nine members returned. Locally cached
     * profiles are used first, and members without one are fetched from the server. Because the
     * fetched ones are appended after the cached ones, the avatar order can differ from member
     * order. Example: of 5 members, 3 cached give 3 entries, 2 are fetched, and the list ends with
     * 5 entries.
     */
    private fun queryImageUrl(
        groupId: String,
        conversationInfo: ConversationInfo
    ) {
        TIMGroupManager.getInstance().getGroupMembersByFilter(
            groupId,
            32,
            TIMGroupMemberRoleFilter.All,
            null,
            0,
            object : TIMValueCallBack<TIMGroupMemberSucc> {
                override fun onSuccess(timGroupMemberSucc: TIMGroupMemberSucc) {
                    val memberList = timGroupMemberSucc.memberInfoList
                    val len = Math.min(memberList.size, 9)
                    val urlList: MutableList<Any?> = ArrayList()
                    val urlTempList: MutableList<String> =
                        ArrayList()
                    for (i in 0 until len) {
                        var profile =
                            TIMFriendshipManager.getInstance()
                                .queryUserProfile(memberList[i].user)
                        if (profile == null) {
                            urlTempList.add(memberList[i].user)
                            continue
                        }
                        if (TextUtils.isEmpty(profile.faceUrl)) {
                            // A member with an empty faceUrl contributes the default head drawable
                            // id, so the list mixes Strings and Ints.
                            urlList.add(R.drawable.gj_res_default_head)
                        } else {
                            urlList.add(profile.faceUrl)
                        }
                    }
                    // Every member's profile was already cached, so the row is updated without a
                    // network call.
                    if (urlList.size == len) {
                        val data = adapter.dataSource
                        // The row is searched again by conversationId, because the list may have
                        // been re-sorted or changed since the request started. A row that has gone
                        // away is skipped silently.
                        val index = data.indexOfFirst {
                            it!!.conversationId == conversationInfo.conversationId
                        }
                        if (index >= 0) {
                            adapter.dataSource[index]!!.iconUrlList =
                                urlList
                            adapter.notifyItemChanged(index)
                        }
                        return
                    }
                    TIMFriendshipManager.getInstance()
                        .getUsersProfile(
                            urlTempList,
                            false,
                            object : TIMValueCallBack<List<TIMUserProfile>> {
                                override fun onSuccess(timUserProfiles: List<TIMUserProfile>?) {
                                    // An empty or null result leaves the row's icons as they were,
                                    // and the cached entries in urlList are not applied either.
                                    if (timUserProfiles != null && timUserProfiles.isNotEmpty()) {
                                        for (profile in timUserProfiles) {
                                            if (TextUtils.isEmpty(profile.faceUrl)) {
                                                urlList.add(R.drawable.gj_res_default_head)
                                            } else {
                                                urlList.add(profile.faceUrl)
                                            }
                                        }
                                        val data =
                                            adapter.dataSource
                                        val index = data.indexOfFirst {
                                            it!!.conversationId ==
                                                conversationInfo.conversationId
                                        }
                                        if (index >= 0) {
                                            adapter.dataSource[index]!!
                                                .iconUrlList = urlList
                                            adapter.notifyItemChanged(index)
                                        }
                                    }
                                }

                                override fun onError(code: Int, desc: String) {
                                    Logger.error(
                                        TAG, "getUsersProfile failed! code: $code desc: $desc"
                                    )
                                }
                            })
                }

                override fun onError(code: Int, desc: String) {
                    Logger.error(
                        TAG, "getGroupMembersByFilter failed! code: $code desc: $desc"
                    )
                }
            })
    }

    /**
     * Orders the "10000" id first, then pinned rows, then the rest, and sorts each tier by
     * lastMessageTime ascending. Example: times 100 and 200 give -100, so the row at 100 comes
     * first. The !! calls require non-null entries.
     */
    private fun compareConversations(c1: ConversationInfo?, c2: ConversationInfo?): Int {
        if (isOfficial(c1!!)) {
            return if (isOfficial(c2!!)) {
                (c1.lastMessageTime - c2.lastMessageTime).toInt()
            } else -1
        }
        return if (isOfficial(c2!!)) {
            1
        } else if (c1.isTop) {
            if (c2.isTop) {
                (c1.lastMessageTime - c2.lastMessageTime).toInt()
            } else {
                -1
            }
        } else if (c2.isTop) {
            1
        } else {
            (c1.lastMessageTime - c2.lastMessageTime).toInt()
        }
    }

    /**
     * Linear scan of topList comparing conversationIds by equality. An empty list means nothing is
     * pinned.
     */
    private fun isTop(conversationId: String): Boolean {
        if (topList.isEmpty()) return false
        for (s in topList) {
            if (TextUtils.equals(s, conversationId)) return true
        }
        return false
    }

    /**
     * Overwrites every input row's isTop from topList. The input objects change even though a new
     * sorted list is returned.
     */
    private fun sortConversations(input: List<ConversationInfo>): List<ConversationInfo> {
        val result: MutableList<ConversationInfo> =
            ArrayList()
        for (conversationInfo in input) {
            val conversationId = conversationInfo.conversationId
            conversationInfo.isTop = isTop(conversationId)
        }
        result.addAll(input)
        result.sortWith(Comparator<ConversationInfo> { c1, c2 ->
            compareConversations(
                c1,
                c2
            )
        })
        return result
    }

    /**
     * Turns an SDK conversation into a row. It returns null when there is no last message, or when
     * the type is neither 1 nor 2, with 2 treated as a group. Profile data comes from the local
     * cache first and is then refined by an asynchronous getUsersInfo call.
     */
    private fun timConversation2ConversationInfo(timConversation: V2TIMConversation?): ConversationInfo? {
        if (timConversation == null) return null
        Logger.info(
            TAG, "TIMConversation2ConversationInfo id:"
                    + timConversation.conversationID + "|name:"
                    + timConversation.showName + "|unreadNum:"
                    + timConversation.unreadCount
        )
        val timMessage =
            timConversation.lastMessage ?: return null
        // 1. check type
        val type = timConversation.type
        if (type != 1 && type != 2) {
            return null
        }
        val isGroup = type == 2
        // 2. fill info
        val conversation = ConversationInfo()
        conversation.lastMessageTime = timMessage.timestamp
        conversation.lastMessage =
            MessageBuilder.build(timMessage)
        // Picks the mention label for the preview from getAtInfoType's code. Code 0, and any other
        // value, clears the label.
        when (getAtInfoType(timConversation)) {
            1 -> conversation.atInfoText = "[有人@我]"
            2 -> conversation.atInfoText = "[@所有人]"
            3 -> conversation.atInfoText = "[有人@我][@所有人]"
            else -> conversation.atInfoText = ""
        }
        conversation.title = timConversation.showName
        if (isGroup) {
            fillConversationAvatar(timConversation, conversation)
        } else {
            val listImageUrl: MutableList<Any?> =
                ArrayList()
            if (TextUtils.isEmpty(timConversation.faceUrl)) {
                listImageUrl.add(R.drawable.gj_res_default_head)
            } else {
                listImageUrl.add(timConversation.faceUrl)
            }
            conversation.iconUrlList = listImageUrl
        }
        // 3. fill ids
        if (isGroup) {
            conversation.id = timConversation.groupID
        } else {
            conversation.id = timConversation.userID
        }
        conversation.conversationId = timConversation.conversationID
        conversation.isGroup = isGroup
        conversation.unRead = timConversation.unreadCount
        // 4. extract user profile
        val profile = TIMFriendshipManager.getInstance()
            .queryUserProfile(conversation.id)
        if (profile != null) {
            conversation.faceUrl = profile.faceUrl
            conversation.nickName = profile.nickName
            conversation.cpId = UserProfileReader.getCpId(profile)
            conversation.gender = UserProfileReader.getSex(profile)
            conversation.accType = UserProfileReader.getAccType(profile)
            conversation.newLabel = UserProfileReader.getNewLabel(profile)
        } else {
            conversation.faceUrl = ""
            // With no cached profile, the row falls back to its id as nickname if none is set yet.
            conversation.nickName = if (conversation.nickName == null) {
                conversation.id
            } else conversation.nickName
            conversation.cpId = ""
            conversation.gender = conversation.gender
            conversation.accType = ""
        }
        val userIDs = LinkedList<String>()
        userIDs.add(conversation.id)
        // The callback changes this object after it has been returned and possibly placed in the
        // adapter. It does not notify the adapter, so the new values show only when the row is
        // next bound. Custom-info values replace earlier ones only when they are non-empty.
        V2TIMManager.getInstance().getUsersInfo(userIDs, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(userPage: List<V2TIMUserFullInfo>) {
                if(userPage.size>0){
                    val map=userPage[0].customInfo
                    if(UserProfileReader.getName(map).isNullOrEmpty().not()){
                        conversation.nickName = UserProfileReader.getName(map)
                    }

                    if(UserProfileReader.getCpId(map).isNullOrEmpty().not()){
                        conversation.cpId = UserProfileReader.getCpId(map)
                    }

                    if(UserProfileReader.getSex(map).isNullOrEmpty().not()){
                        conversation.gender = UserProfileReader.getSex(map)
                    }

                    if (timConversation.faceUrl.isNullOrEmpty().not()) {
                        conversation.faceUrl = timConversation.faceUrl
                    }

                    if(UserProfileReader.getAccType(map).isNullOrEmpty().not()){
                        conversation.accType = UserProfileReader.getAccType(map)
                    }
                }else{
                    // An empty result falls back to the id as nickname and clears cpId, gender and
                    // accType.
                    conversation.nickName = if (conversation.nickName == null) {
                        conversation.id
                    } else conversation.nickName
                    conversation.cpId = ""
                    conversation.gender = ""
                    conversation.accType = ""
                }
            }

            // A failed lookup leaves the row as built from the cached profile.
            override fun onError(code: Int, desc: String) {

            }

        })

        // groupType is compared to the literal strings "Meeting" and "AVChatRoom". Other types
        // assign unreadCount again, the same value set above.
        if ("Meeting" != timConversation.groupType &&
            "AVChatRoom" != timConversation.groupType
        ) {
            // 5. unread count is only taken over for group types other than Meeting and AVChatRoom
            conversation.unRead = timConversation.unreadCount
        }
        return conversation
    }

    /**
     * Combines the mention list into a single code: 0 for none, 1 when only atType 1 occurs, 2
     * when only atType 2 occurs, and 3 when both occur. Example: entries with atType 1 and 2 give
     * 3. Other atType values are ignored.
     */
    private fun getAtInfoType(timConversation: V2TIMConversation): Int {
        var atInfoType = 0
        val atInfoList = timConversation.groupAtInfoList
        if (atInfoList != null && atInfoList.isNotEmpty()) {
            var atMe = false
            var atAll = false
            for (atInfo in atInfoList) {
                if (atInfo.atType == 1) {
                    atMe = true
                } else if (atInfo.atType == 2) {
                    atAll = true
                }
            }
            if (atAll && atMe) {
                atInfoType = 3
            } else if (atAll) {
                atInfoType = 2
            } else if (atMe) {
                atInfoType = 1
            }

        }
        return atInfoType
    }

    /**
     * Replaces topList with the given ids, each turned into a conversationId. An id starting with
     * "Club", case-insensitive, becomes "group_" + id, and any other id becomes "c2c_" + id.
     * Example: "club7" becomes "group_club7" and "u42" becomes "c2c_u42". The adapter list is then
     * re-sorted so that isTop follows the new list.
     */
    fun updateTopList(groupIds: List<String>) {
        topList.clear()
        for (groupId in groupIds) {
            when {
                groupId.startsWith("Club", true) -> {
                    topList.add("group_$groupId")
                }
                else -> {
                    topList.add("c2c_$groupId")
                }
            }
        }
        val data = adapter.dataSource
        adapter.setDataSource(sortConversations(data))
    }

    companion object {
        private const val TAG = "ConversationListController"
        private const val SP_NAME = "top_conversion_list"
        private const val SP_IMAGE = "top_conversion_list"
        private const val KEY_TOP_LIST = "top_list"
    }

    init {
        topList = LinkedList()
    }
}
