/*
 * Builds a WeChat SDK message from a ShareInfo and sends it through the api field. shareToWeChat
 * checks that WeChat is installed and, for the timeline scene only, checks the supported API
 * level. It then picks a mini-program, video, image or webpage object, attachThumbnail fills
 * thumbData, and sendMessage trims the text and sends the request. Failed checks show a toast and
 * return false. Success finishes the calling Activity and returns true.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.jiuzhou.lib_share.model.ShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;

import util.ShareUtils;

public abstract class WeChatShare extends ShareHandler {
    /**
     * Must be assigned before shareToWeChat runs, since every check and send goes through it.
     */
    public IWXAPI api;

    /**
     * The request's transaction comes from getTypeSources, which lets a response be matched to
     * this share.
     */
    public static void sendMessage(WXMediaMessage message, ShareInfo info, int scene, IWXAPI api) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = info.getTypeSources();
        req.message = message;
        req.scene = scene;
        // Truncation edits the same message object already set on req, so it still applies; a
        // 600-character title keeps its first 512 characters, and a description is capped at 1024.
        if (message.title != null && message.title.length() > 512) {
            message.title = message.title.substring(0, 512);
        }
        if (message.description != null && message.description.length() > 1024) {
            message.description = message.description.substring(0, 1024);
        }
        api.sendReq(req);
    }

    public static void attachThumbnail(WXMediaMessage message, ShareInfo info) {
        Bitmap thumbImage = info.getThumbImage();
        byte[] bytes = null;
        Bitmap bitmap;
        // Any exception while building the thumbnail is swallowed, leaving thumbData as set so
        // far, possibly null, and the share goes ahead regardless.
        try {
            if (thumbImage != null) {
                // Scales to exactly 150 by 150 pixels whatever the source aspect ratio, then
                // encodes as JPEG at quality 100.
                Bitmap bmp = Bitmap.createScaledBitmap(thumbImage, 150, 150, true);
                if (bmp != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    bytes = baos.toByteArray();
                }
                message.thumbData = bytes;
                // getByteCount is the raw pixel memory, not the JPEG size; at 4 bytes per pixel
                // that is 150×150×4 = 90000 bytes, about 87.9 KB, above 32, so the JPEG above is
                // replaced by ShareUtils.compressBitmap output.
                double mid = (double) bmp.getByteCount() / 1024.0;
                if (mid > 32) {
                    message.thumbData = ShareUtils.compressBitmap(bmp, 32.0);
                }
            } else {
                // Cached thumbnail under the external storage share folder
                String path = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        ? Environment.getExternalStorageDirectory().getAbsolutePath() : null)
                        + File.separator + "shareModule";
                // With no thumbnail on the ShareInfo, a cached file under the share folder is used
                // instead.
                String fileName = ShareConstants.thumbFileName;
                bitmap = null;
                boolean isHave = false;
                // A missing file or any error while checking or decoding leaves bitmap null before
                // it is passed to compressBitmap.
                try {
                    File file = new File(path, fileName);
                    isHave = file.exists();
                    if (isHave) {
                        bitmap = BitmapFactory.decodeFile(file.getPath());
                    }
                } catch (Exception e) {
                    bitmap = null;
                }
                message.thumbData = ShareUtils.compressBitmap(bitmap, 32.0);
            }
        } catch (Exception ignored) {

        }
    }

    public final boolean shareToWeChat(Context context, ShareInfo shareInfo,
                                          int scene) {
        // Every scene requires WeChat to be installed; otherwise a toast is shown and nothing is
        // sent.
        if (!api.isWXAppInstalled()) {
            ShareUtils.makeToast(context, "你还没有安装微信，安装后再来分享吧！").show();
            return false;
        }
        boolean isSupport;
        // Only the timeline scene checks getWXAppSupportAPI against the fixed minimum; the session
        // scene skips this.
        if (scene == SendMessageToWX.Req.WXSceneTimeline) {
            if (api.isWXAppInstalled() && api.getWXAppSupportAPI()
                    >= 0x21020001) {
                isSupport = true;
            } else {
                isSupport = false;
            }
            if (!isSupport) {
                ShareUtils.makeToast(context.getApplicationContext(), "微信版本过低，分享不到朋友圈").show();
                return false;
            }
        }

        // A non-empty mini-program path takes precedence over the media type, and the jump URL
        // becomes the mini-program's webpage URL.
        if (!TextUtils.isEmpty(shareInfo.getMiniProgramPath())) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = shareInfo.getJumpUrl();
            miniProgram.userName = "gh_09xxxxxxxxxxx";
            miniProgram.path = shareInfo.getMiniProgramPath();
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            msg.title = shareInfo.getTitle();
            msg.description = shareInfo.getDescription();
            attachThumbnail(msg, shareInfo);
            sendMessage(msg, shareInfo, scene, api);
        } else {
            WXMediaMessage msg;
            // Video and image types get their own objects; any other media type is shared as a
            // webpage built from the jump URL.
            if (shareInfo.getMediaType() == ShareInfo.MediaType.VIDEO) {
                WXVideoObject video = new WXVideoObject();
                video.videoUrl = shareInfo.getJumpUrl();
                msg = new WXMediaMessage(video);
            } else if (shareInfo.getMediaType() == ShareInfo.MediaType.IMAGE) {
                WXImageObject imageObject = new WXImageObject();
                // Image source priority is an in-memory bitmap, then the image URL, then the local
                // image path.
                if (shareInfo.getImage() != null) {
                    imageObject.imageData = ShareUtils.compressBitmap(shareInfo.getImage(), 10240.0);
                } else if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                    imageObject.imagePath = shareInfo.getImageUrl();
                } else {
                    imageObject.imagePath = shareInfo.getImagePath();
                }
                msg = new WXMediaMessage(imageObject);
                msg.mediaObject = imageObject;
            } else {
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = shareInfo.getJumpUrl();
                msg = new WXMediaMessage(page);
            }
            // Title, description, thumbnail and send are the same for every non-mini-program type.
            msg.title = shareInfo.getTitle();
            msg.description = shareInfo.getDescription();
            attachThumbnail(msg, shareInfo);
            sendMessage(msg, shareInfo, scene, api);
        }

        ((Activity) context).finish();
        // Reached after the request is handed to the SDK and the context, which must be an
        // Activity, is finished; true means the request was sent, not that the user completed the
        // share.
        return true;
    }
}
