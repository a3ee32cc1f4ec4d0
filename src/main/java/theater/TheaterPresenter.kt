package theater

import com.jz.jzdj.data.response.TheaterFollowBean
import com.lib.base_module.api.ResParser
import httprequest.RequestFactory
import rxhttp.wrapper.coroutines.AwaitImpl

/** The dramas the user follows, a page at a time (user/local/read). */
object TheaterPresenter {
    fun getCollectionList(page: Int, size: Int): AwaitImpl<TheaterFollowBean> {
        val request = RequestFactory.get("user/local/read").add("page", page).add("size", size)
        return AwaitImpl(request, ResParser(TheaterFollowBean::class.java))
    }
}
