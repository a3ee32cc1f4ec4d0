/*
 * Derives download task ids from the MD5 of url and path joined by "p", appending "@dir" when
 * pathAsMD5 is set, so one pair yields two distinct ids depending on the flag.
 */
package download;

import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class TaskIdGenerator
  implements FileDownloadHelper.IdGenerator
{
  /**
   * oldId is ignored; the id is recomputed from url and path alone.
   */
  public final int transOldId(int oldId, String url, String path, boolean pathAsMD5)
  {
    return generateId(url, path, pathAsMD5);
  }

  public final int generateId(String url, String path, boolean pathAsMD5)
  {
    if (pathAsMD5) {
      return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", url, path)).hashCode();
    }
    return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s", url, path)).hashCode();
  }
}
