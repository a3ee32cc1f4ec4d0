package download;

import download.util.DownloadHelper;
import download.util.DownloadUtils;

public final class TaskIdGenerator
  implements DownloadHelper.IdGenerator
{
  public final int generateId(String url, String path, boolean pathAsMD5)
  {
    // The @dir suffix keeps directory-mode ids apart from file-mode ids for the same url and path.
    if (pathAsMD5) {
      return DownloadUtils.digest(DownloadUtils.format("%sp%s@dir", url, path)).hashCode();
    }
    return DownloadUtils.digest(DownloadUtils.format("%sp%s", url, path)).hashCode();
  }
}
