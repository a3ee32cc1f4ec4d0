/*
 * Holds the network calls behind a short-video screen, each run through rxHttpRequest or
 * rxHttpRequestCallBack with an onRequest block that awaits a request built by RequestFactory or
 * AppHelper. Fire-and-forget calls either discard the response or write it into one of the three
 * shared LiveData fields, which observers keep reading across calls. Callback variants instead
 * return a fresh MutableLiveData per call, filled through iAwaitLiveData. Every RequestFactory
 * request is paired with resParser, which picks how the response body is parsed from the reified
 * type. Follow and unfollow also broadcast a FollowEvent once the server answer has been stored.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import event.FollowEvent
import httprequest.RequestFactory
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.coroutines.AwaitImpl
import app.util.AppHelper
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ShortVideoViewModel : ActionAdViewModel() {


    /**
     * Written only by theaterParentDetail, so it holds the latest detail response.
     */
    val theaterDetailLiveData = MutableLiveData<TheaterDetailBean>()
    /**
     * Written only by getTheaterDetailRecommend.
     */
    val detailRecommendLiveData = MutableLiveData<TheaterDetailRecommendBean>()
    /**
     * Assigned in init and written only by showNotice.
     */
    var noticeLiveData: MutableLiveData<Boolean>

    init {
        noticeLiveData = MutableLiveData<Boolean>()
    }

    /**
     * Sends the report and parses the reply as String, but the result is dropped, so callers see
     * no outcome.
     */
    fun reportDetailRecommend() {
        rxHttpRequest {
            onRequest = {
                AwaitImpl(
                    RequestFactory.get("theater_parent/hot/report"),
                    resParser<String>()
                ).await()
            }
            requestCode = "theater_parent/hot/report"
        }
    }

    /**
     * The event is posted only after await returns and the result is set, so listeners are
     * notified after the returned LiveData has its value; setValue is skipped if iAwaitLiveData is
     * null, but the event still goes out.
     */
    fun followTheater(theaterId: Int): MutableLiveData<String> = rxHttpRequestCallBack<String> {
        onRequest = {
            iAwaitLiveData?.setValue(
                AppHelper.fetchDoingLook(
                    2,
                    theaterId.toString(),
                    true
                ).await()
            )
            EventBus.getDefault().post(FollowEvent(theaterId, true))
        }
        loadingMessage = "."
        requestCode = "boot/isShow"
    }

    /**
     * Always asks for the first page with at most three items.
     */
    fun getTheaterDetailRecommend(theaterParentId: Int) {
        rxHttpRequest {
            onRequest = {
                detailRecommendLiveData.setValue(
                    AwaitImpl(
                        RequestFactory.post("theater_parent/hot")
                            .add("theater_parent_id", theaterParentId)
                            .add("page_size", 3) //每页数量
                            .add("page_num", 1),  //页码
                        resParser<TheaterDetailRecommendBean>()
                    ).await()
                )
            }
            requestCode = "theater_parent/hot"
        }
    }

    fun recordWatchVideo(theaterId: Int) {
        // An id of 0 sends nothing, so no recent-look record is made for it.
        if (theaterId == 0) return
        rxHttpRequest {
            onRequest = {
                AwaitImpl(
                    RequestFactory.post("theater/recent_look")
                        .add("kind", 2)
                        .add("target_id", theaterId.toString()),
                    resParser<String>()
                ).await()
            }
        }
    }

    /**
     * Returns a LiveData that receives the updated UserBean after the ticket spend; loadingType 1
     * with a message.
     */
    fun reduceCoin(theaterId: Int, tickets: Int, theater_info: String) = rxHttpRequestCallBack<UserBean> {
        onRequest = {
            iAwaitLiveData?.setValue(
                AwaitImpl(
                    RequestFactory.post("pay/v1/tickets/consume")
                        .apply { setDomain("https://billing.example") }
                        .add("theater_id", theaterId)
                        .add("theater_info", theater_info)
                        .add("tickets", tickets),
                    resParser<UserBean>()
                ).await()
            )
        }
        loadingType = 1
        loadingMessage = "请稍后....."
        requestCode = "pay/v1/tickets/consume"
    }

    /**
     * Forwards the three strings unchanged to AppHelper and ignores the reply.
     */
    fun report(eventCode: String, eventType: String, eventDesc: String) {
        rxHttpRequest {
            onRequest = {
                AppHelper.reportGameAddiction(eventCode, eventType, eventDesc).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "report/game_addiction"
        }
    }

    /**
     * The Boolean reply replaces the shared noticeLiveData value on each call.
     */
    fun showNotice() {
        rxHttpRequest {
            onRequest = {
                noticeLiveData.setValue(AppHelper.fetchBootShow().await())
            }
            loadingMessage = "."
            requestCode = "boot/isShow"
        }
    }

    /**
     * Returns a LiveData carrying the TheaterDetailBean from the save request.
     */
    fun theaterAdSave(
        theaterParentId: Int,
        theaterId: Int,
        num: Int
    ): MutableLiveData<TheaterDetailBean> = rxHttpRequestCallBack<TheaterDetailBean> {
        onRequest = {
            iAwaitLiveData?.setValue(
                AwaitImpl(
                    RequestFactory.param("theater/save")
                        .add(theaterParentId, "theater_parent_id")
                        .add(theaterId, "theater_id")
                        .add(num, "num"),
                    resParser<TheaterDetailBean>()
                ).await()
            )
        }
        loadingType = 1
        loadingMessage = "请稍后....."
        requestCode = "theater/save"
    }

    /**
     * theaterId may be null and is passed on as is; the helper's String reply fills the returned
     * LiveData.
     */
    fun theaterLike(kind: Int, theaterId: Int?) = rxHttpRequestCallBack<String> {
        onRequest = {
            iAwaitLiveData?.setValue(AppHelper.postTheaterLike(2, theaterId).await())
        }
        loadingType = 0
        loadingMessage = "请稍后....."
        requestCode = "theater/like"
    }

    /**
     * Overwrites the shared theaterDetailLiveData, so a later call replaces an earlier detail.
     */
    fun theaterParentDetail(theaterParentId: Int) = rxHttpRequest {
        onRequest = {
            theaterDetailLiveData.setValue(
                AwaitImpl(
                    RequestFactory.get("theater_parent/detail")
                        .add("theater_parent_id", theaterParentId),
                    resParser<TheaterDetailBean>()
                ).await()
            )
        }
        loadingType = 1
        loadingMessage = "加载中....."
        requestCode = "theater_parent/detail"
    }

    /**
     * Same flow as theaterLike, but through the share helper.
     */
    fun theaterShare(kind: Int, theaterId: Int?) = rxHttpRequestCallBack<String> {
        onRequest = {
            iAwaitLiveData?.setValue(AppHelper.postTheaterShare(2, theaterId).await())
        }
        loadingType = 0
        loadingMessage = "请稍后....."
        requestCode = "theater/share"
    }

    /**
     * Mirrors followTheater with false in both the helper call and the FollowEvent.
     */
    fun unFollowTheater(theaterId: Int): MutableLiveData<String> = rxHttpRequestCallBack<String> {
        onRequest = {
            iAwaitLiveData?.setValue(
                AppHelper.fetchDoingLook(
                    2,
                    theaterId.toString(),
                    false
                ).await()
            )
            EventBus.getDefault().post(FollowEvent(theaterId, false))
        }
        loadingMessage = "."
        requestCode = "boot/isShow"
    }


}

/**
 * Builds the response parser for [T]; when [T] is the wrapper response type,
 * its type argument is parsed and the result wrapped again.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> resParser(): httpparse.ResponseParser<T> {
    // javaType keeps generic arguments, so ResultWrapper<UserBean> arrives as a ParameterizedType
    // rather than a bare class.
    val type = typeOf<T>().javaType
    // Only a parameterized type whose raw class is ResultWrapper is replaced by its first type argument;
    // every other type, generic or not, passes through unchanged.
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == httpresult.ResultWrapper::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    // For T = ResultWrapper<UserBean>, actualType is UserBean and this parser reads a UserBean;
    // for T = String, it reads a String.
    val parser = ResParser<Any>(actualType)
    // Types differ only after unwrapping, so only then is the inner parser wrapped back; every
    // call in this class passes a non-wrapper type and gets the plain parser.
    return (if (actualType != type) httpparse.WrappedParser(parser) else parser) as httpparse.ResponseParser<T>
}
