/*
 * Drives the bus ride code screens: most methods are one-line request or requestDone calls, each
 * posting the decoded answer to its own LiveData and all sharing submitting. Calls without caller
 * params build them with busParams, which reads the stored bus access token at the time of each
 * call. postBusRequestQrCode posts through BaseRepository itself and turns the returned content
 * into a 400 by 400 QR bitmap with drawQrCode before publishing it. Some methods write into the
 * same LiveData, so observers of those cannot tell which call produced a value.
 */
package com.jz.jzdj.viewmode

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jz.jzdj.base.BaseRepository
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.BusAesBean
import com.jz.jzdj.model.bean.BusCloseBean
import com.jz.jzdj.model.bean.BusPayTypeBean
import com.jz.jzdj.model.bean.BusPayWayBean
import com.jz.jzdj.model.bean.BusQrCodeBean
import com.jz.jzdj.model.bean.BusRegisterAesBean
import com.jz.jzdj.model.bean.BusSignBean
import com.jz.jzdj.model.bean.BusUserIdBean
import com.jz.jzdj.model.bean.CreateOrderQueryBean
import com.jz.jzdj.model.bean.CreatePrepareOrderBean
import com.jz.jzdj.model.bean.ExitEnterUnableBean
import com.jz.jzdj.model.bean.IsShowQrCodeBean
import com.jz.jzdj.model.bean.QrCodeData
import com.jz.jzdj.model.bean.TravelRecordBean
import com.jz.jzdj.model.bean.UserInfoBean
import com.jz.jzdj.model.bean.WithHoldInfoBean
import unnamed.getMkvStrValue

/**
 * The bus ride code: opening it (the server encrypts, registers and decrypts the bus account,
 * then gives its user id and the new state), the pay ways and signing, the code itself, the
 * trips, and paying a ride. The calls that the screen hands no parameters (pay ways, signing,
 * TrainCodeActivity's code) send the bus account's token.
 */
class OpenTrainCodeViewModel : BaseViewModel() {
    /**
     * One flag for every call here; each start sets it true and each end false, so overlapping
     * calls clear it when the first one ends.
     */
    val submitting = MutableLiveData<Boolean>()
    val userInfoResult = MutableLiveData<UserInfoBean>()
    val busRegisterAesResult = MutableLiveData<BusAesBean>()
    val busCodeRegsterResult = MutableLiveData<BusRegisterAesBean>()
    val busRegisterAesDecryptResult = MutableLiveData<BusAesBean>()
    val busUserIdResult = MutableLiveData<BusUserIdBean>()
    /**
     * Written by both postUpdateTrainCodeState and postLoginBus: true on success, false on failure
     * of whichever ended last.
     */
    val upTCStateResult = MutableLiveData<Boolean>()
    val busTravelRecordResult = MutableLiveData<TravelRecordBean>()
    /**
     * Nullable because a failed pay-way request posts null here.
     */
    val busPayWayResult = MutableLiveData<BusPayWayBean?>()
    val isShowQrCodeResult = MutableLiveData<IsShowQrCodeBean>()
    val qrcodeResponse = MutableLiveData<QrCodeData>()
    /**
     * Receives the answers of both postBusSignRequest and postGoToSign.
     */
    val busSignResult = MutableLiveData<BusSignBean>()
    val createOrderResult = MutableLiveData<CreatePrepareOrderBean>()
    val preOrderQueryResult = MutableLiveData<CreateOrderQueryBean>()
    val payOderResult = MutableLiveData<Any?>()
    val exitEnterUnableBean = MutableLiveData<ExitEnterUnableBean>()
    val busWithholdSignResult = MutableLiveData<WithHoldInfoBean>()
    val setDefaultPayResult = MutableLiveData<BusPayTypeBean>()
    val unbindPayResult = MutableLiveData<BusPayTypeBean>()
    val cancelUnbindPayResult = MutableLiveData<BusPayTypeBean>()
    val closeQrCodeResult = MutableLiveData<BusCloseBean>()
    val arrearsInfoResult = MutableLiveData<Any?>()
    val generateQrCodeResult = MutableLiveData<BusQrCodeBean>()

    /**
     * Builds a map with accessToken first, then each given pair; for example busParams("payType"
     * to "2") gives accessToken plus payType "2", and a pair reusing a key replaces the earlier
     * value.
     */
    private fun busParams(vararg params: Pair<String, String>) =
        mapOf("accessToken" to getMkvStrValue("BUS_ACCESS_TOKEN"), *params)

    fun postGetUserInfo(params: Map<*, *>) = request("getUserInfo", params, userInfoResult, submitting)

    fun postGetAesData(params: Map<*, *>) = request("getAesData", params, busRegisterAesResult, submitting)

    fun postBusRegister(params: Map<*, *>) = request("busRegister", params, busCodeRegsterResult, submitting)

    fun postGetAesDecryptData(params: Map<*, *>) = request("getAesDecryptData", params, busRegisterAesDecryptResult, submitting)

    fun postGetBusUserId(params: Map<*, *>) = request("getBusUserId", params, busUserIdResult, submitting)

    fun postUpdateTrainCodeState(params: Map<*, *>) = requestDone("updateTrainCodeState", params, upTCStateResult, submitting)

    fun postLoginBus(activity: Activity, params: Map<*, *>) = requestDone("loginBus", params, upTCStateResult, submitting)

    fun postBusTravelRecord(params: Map<*, *>) = request("busTravelRecord", params, busTravelRecordResult, submitting)

    /**
     * On failure posts null, so the observer is called even when no pay ways load.
     */
    fun postBusPayWay(params: Map<*, *>) =
        request("busPayWay", params, busPayWayResult, submitting) { busPayWayResult.value = null }

    fun postVerifyUserAccount(params: Map<*, *>) = request("verifyUserAccount", params, isShowQrCodeResult, submitting)

    fun postBusSignRequest(activity: Activity, params: Map<*, *>) = request("busSignRequest", params, busSignResult, submitting)

    fun postExitEnterUrl(params: Map<*, *>) = request("exitEnterUrl", params, exitEnterUnableBean, submitting)

    fun postGoToSign(activity: Activity, payType: String, extra: String) =
        request("goToSign", busParams("payType" to payType, "extra" to extra), busSignResult, submitting)

    fun postPayTypeSearch() = request("payTypeSearch", busParams(), busWithholdSignResult, submitting)

    fun postSetDefaultPayType(payType: String) =
        request("setDefaultPayType", busParams("payType" to payType), setDefaultPayResult, submitting)

    fun postUnbindPayType(payType: String) = request("unbindPayType", busParams("payType" to payType), unbindPayResult, submitting)

    fun postCancelUnbindPayType(payType: String) =
        request("cancelUnbindPayType", busParams("payType" to payType), cancelUnbindPayResult, submitting)

    fun postCloseBusCode() = request("closeBusCode", busParams(), closeQrCodeResult, submitting)

    fun postArrearsInfo() = request("arrearsInfo", busParams(), arrearsInfoResult, submitting)

    fun postGenerateQRCode() = request("generateQRCode", busParams(), generateQrCodeResult, submitting)

    /**
     * Sends only the order's out_trade_no and the pay password; the answer is read untyped.
     */
    fun payOrder(order: CreateOrderQueryBean, payPwd: String) =
        request("payOrder", mapOf("out_trade_no" to order.out_trade_no, "pay_pwd" to payPwd), payOderResult, submitting)

    /** The code's content comes from the server and is drawn here as a QR image. */
    fun postBusRequestQrCode(params: Map<*, *>) {
        // Set before launching so the busy state covers both the request and the drawing.
        submitting.value = true
        // On failure only submitting is cleared; qrcodeResponse keeps its last value.
        launch({
            val data = BaseRepository().post<QrCodeData>("busRequestQrCode", params)
            // The bitmap is drawn only for non-empty content and before the value is posted, so
            // observers get data and image together; with empty content bitmap keeps whatever the
            // decoded object holds.
            if (data.qrcode.isNotEmpty()) data.bitmap = drawQrCode(data.qrcode)
            submitting.value = false
            qrcodeResponse.value = data
        }, { submitting.value = false })
    }

    fun drawQrCode(content: String, size: Int = 400): Bitmap {
        // ZXing encodes the content into a size by size bit matrix.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // Pixels are filled row by row: index it maps to column it % size and row it / size, so
        // with size 400 index 401 is column 1, row 1, matching the row-major order createBitmap
        // reads.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
