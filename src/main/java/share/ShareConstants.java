/*
 * Holds the file name WeChatShare reads for a cached thumbnail.
 */
package share;

public final class ShareConstants
{
    public static String thumbFileName = "look_dj";
    public static String placeholder   = "";
}
