/*
 * Wraps the personal-center network calls: most methods build a parameter map or pass a request
 * object to ApiHolder through the inherited execute, whose result may be null. The dynamic list is
 * paged with Paging 3, where the pager's source calls the private getUserDynamicList once per
 * page, starting at page 1. Like and unlike post a sticky PostLikeStatusEvent after the request
 * returns. uploadFile compresses and uploads images one after another, and putFollow goes through
 * ApiRepository and awaitResult instead of execute. The class keeps no fields, so calls share no
 * state and can come in any order.
 */
package com.telroren.pimenton.oldmine.repository

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.mvvm.mvvm.BasePagingSource
import com.telroren.pimenton.mvvm.mvvm.BaseRepository
import com.telroren.pimenton.mvvm.utils.UriPathResolver
import com.telroren.pimenton.mvvm.utils.compressImage
import com.telroren.pimenton.mvvm.utils.logRequest
import com.telroren.pimenton.mvvm.utils.toJson
import com.telroren.pimenton.oldbean.ClubUserPlayParam
import com.telroren.pimenton.oldbean.MineCenterResultBean
import com.telroren.pimenton.oldbean.ShareListReq
import com.telroren.pimenton.oldbean.UserCircleParam
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse
import com.telroren.pimenton.oldbean.mine.MineCenterSkillBean
import com.telroren.pimenton.oldbean.mine.SkillDetailBean
import com.telroren.pimenton.oldlib.bean.request.PersonnalInfoRequest
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest
import com.telroren.pimenton.oldlib.bean.response.BlockBean
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.pimenton.protocol.eventbus.PostLikeStatusEvent
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.FileUploader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MineCenterRepository : BaseRepository() {

    /**
     * Fetches one page of a user's dynamics and returns an empty list when execute yields null or
     * the response has no result, which the pager reads as the last page.
     */
    private suspend fun getUserDynamicList(
        userId: String,
        pageNum: Int,
        circleId: String,
        pageSize: Int = 20
    ): List<MineCenterResultBean> {
        val map = arrayMapOf<String, Any>()
        map["userId"] = userId
        map["pageNumber"] = pageNum
        map["pageSize"] = pageSize
        // An empty circleId leaves the key out of the request entirely rather than sending an
        // empty value.
        if (circleId.isNotEmpty()) {
            map["circleId"] = circleId
        }
        logRequest { map.toJson() }
        return execute { ApiHolder.instance.getUserDynamicList(map) }?.result ?: mutableListOf()
    }

    //获取动态分页数据
    fun getUserDynamicPager(
        userId: String,
        circleId: String,//为空表示不限制
        scope: CoroutineScope
    ): Flow<PagingData<MineCenterResultBean>> {
        // The request always uses getUserDynamicList's default size of 20, so changing
        // PagingConfig's pageSize alone does not change how many items are asked for. cachedIn
        // keeps loaded pages in the given scope, so collectors in that scope share them instead of
        // reloading.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                object : BasePagingSource<Int, MineCenterResultBean>() {
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MineCenterResultBean> {
                        // Pages are 1-based, and the first load has no key. For example, key 3
                        // returning items gives nextKey 4, while an empty page gives null and ends
                        // paging. prevKey is always null, so the list only grows forward.
                        val key = params.key ?: 1
                        val rspData = getUserDynamicList(userId, key, circleId)
                        return LoadResult.Page(
                            data = rspData,
                            prevKey = null,
                            nextKey = if (rspData.isEmpty()) null else (key + 1)
                        )
                    }
                }
            }
        ).flow.cachedIn(scope)
    }

    /**
     * 获取个人信息
     */
    suspend fun getPersonnalInfo(request: PersonnalInfoRequest): PersonnalInfoResponse? {
        return execute {
            ApiHolder.instance.getPersonnalInfo(request)
        }
    }

    /**
     * @description: 获取用户可发布的圈子
     * @param targetUserId 用户ID
     */
    suspend fun getUserCircle(
        targetUserId: String
    ): List<UserCircleParam>? {
        val map = arrayMapOf<String, Any>()
        map["targetUserId"] = targetUserId
        return execute {
            ApiHolder.instance.getUserCircle(map)
        }
    }

    /**
     * 获取用户所在开黑房
     *
     * @param userId
     */
    suspend fun getClubUserPlay(
        userId: String
    ): ClubUserPlayParam? {
        val map = mapOf<String, Any>("userId" to userId)
        return execute {
            ApiHolder.instance.getClubUserPlay(map)
        }
    }

    //房间查询用户当前状态
    suspend fun findUserRoom(map: HashMap<String, Any>): UserRoomResponse? {
        return execute {
            ApiHolder.instance.findUserRoom(map)
        }
    }

    /** 头像背景上传 */
    suspend fun backgroundImage(url: String): Any? {
        val map = arrayMapOf<String, Any>()
        map["bgImgUrl"] = url
        return execute {
            ApiHolder.instance.backgroundImage(map)
        }
    }

    //点赞
    suspend fun putLike(postId: String, postType: Int, userId: String): Boolean? {
        val map = arrayMapOf<String, Any>()
        map["postId"] = postId
        map["postType"] = postType
        map["targetUserId"] = userId
        // apply hands back the execute result unchanged. It posts the sticky liked event for this
        // postId after the request in every case, including a null result.
        return execute { ApiHolder.instance.putLike(map) }.apply {
            EventBusUtils.postSticky(PostLikeStatusEvent(postId, true))
        }
    }

    //取消点赞
    suspend fun putUnLike(postId: String): Boolean? {
        val map = arrayMapOf<String, Any>()
        map["postId"] = postId
        // Posts the sticky event with false for this postId after the request in every case,
        // including a null result.
        return execute { ApiHolder.instance.putUnLike(map) }.apply {
            EventBusUtils.postSticky(PostLikeStatusEvent(postId, false))
        }
    }

    /**
     * 获取分享渠道列表
     * @param req 请求参数
     */
    suspend fun shareModuleList(req: ShareListReq): SharePlatBean? {
        return execute {
            ApiHolder.instance.shareModuleList(req)
        }
    }

    suspend fun skillInfo(map: ArrayMap<String, *>): SkillDetailBean? {
        return execute {
            ApiHolder.instance.skillInfo(map)
        }
    }

    suspend fun appRoveSkills(map: ArrayMap<String, *>): List<MineCenterSkillBean> {
        // A null result becomes an empty mutable list, so callers never receive null.
        return execute {
            ApiHolder.instance.appRoveSkills(map)
        } ?: mutableListOf()
    }

    //屏蔽块
    suspend fun blockUser(blockBean: BlockBean): BlockUserBean? {
        return execute {
            ApiHolder.instance.blockUser(blockBean)
        }
    }


    suspend fun lockRichLevel(map: HashMap<String, Any>): String? {
        return execute { ApiHolder.instance.lockRichLevel(map) }
    }

    /**
     * 上传文件
     *
     * @param list
     */
    suspend fun uploadFile(list: MutableList<Uri>): ArrayList<String> {
        // Each Uri is resolved to a path, compressed and uploaded in list order, one after
        // another. An empty upload result is dropped. The returned list can therefore be shorter
        // than the input, and its positions may not line up with the input Uris.
        val uploadUrls = arrayListOf<String>()
        list.forEach {
            val file = compressImage(File(UriPathResolver.getPath(it)))
            val single =  FileUploader.upload(file)
            if (single.isNotEmpty()){
                uploadUrls.add(single)
            }
        }
        return uploadUrls
    }

    /**
     * 关注用户
     */
    suspend fun putFollow(userId: Long): RelationFollowResponse? {
        // The Long userId is sent as a string inside RelationFollowRequest. The call goes through
        // ApiRepository and awaitResult rather than ApiHolder and execute.
        return awaitResult(ApiRepository.getInstance().followUser(RelationFollowRequest(userId.toString())))
    }
}
