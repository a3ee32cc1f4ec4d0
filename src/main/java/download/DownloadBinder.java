/*
 * Exposes the download manager through the RemoteService binder interface. Each call forwards to
 * DownloadManager, its ThreadPool or its database. Foreground calls go to a FileDownloadService
 * held only weakly, so the binder does not keep that service reachable. Status and size queries
 * look up a FileDownloadModel by task id and return 0 when no record exists.
 */
package download;

import android.app.Notification;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

import app.handlers.LogoffListener;
import app.handlers.ServiceHandler;
import app.handlers.SharedServiceHandler;
import download.config.ComponentHolder;
import download.ipc.RemoteCallback;
import download.ipc.RemoteService;
import download.util.DownloadUtils;

public final class DownloadBinder extends RemoteService.Stub implements ServiceBinder {
    /**
     * May be null or cleared once the service is collected; both foreground methods check for this
     * before every use.
     */
    public final WeakReference<FileDownloadService> serviceRef;
    public final DownloadManager manager;

    /**
     * Receives this binder from attachToService when the shared handler is a SharedServiceHandler.
     */
    public interface ServiceListener {
         void bindService(DownloadBinder binder);
    }

    public DownloadBinder(final WeakReference<FileDownloadService> serviceRef, DownloadManager manager) {
        this.serviceRef = serviceRef;
        this.manager = manager;
    }

    @Override
    public final void startForeground(int id, Notification notification){
        // When no reference was passed or the service is gone, the call does nothing rather than
        // failing.
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().startForeground(id, notification);
        }
    }

    @Override
    public final void stopForeground(boolean removeNotification){
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().stopForeground(removeNotification);
        }
    }

    @Override
    public final void attachToService(){
        // The handler comes from the process-wide LogoffListener holder, so every binder attaches
        // to the same handler.
        ServiceHandler handler = LogoffListener.Holder.instance.handler;
        if (handler instanceof SharedServiceHandler) {
            ((ServiceListener) handler).bindService(this);
        }
    }

    @Override
    public final void pauseAllTasks() {
        manager.pauseAll();
    }

    @Override
    public final IBinder getBinder() {
        return null;
    }

    @Override
    public final boolean isIdle() {
        ThreadPool pool = manager.threadPool;
        boolean idle;
        // Locking the pool keeps prune and the size check atomic, so the count reflects the pool
        // right after pruning; the binder is idle only when no tasks remain.
        synchronized (pool) {
            pool.prune();
            idle = pool.tasks.size() <= 0;
        }
        return idle;
    }

    @Override
    public final boolean isRunning(int id) {
        DownloadManager target = manager;
        boolean running;
        // This locks the manager itself, not the pool that isIdle locks.
        synchronized (target) {
            running = target.threadPool.isRunning(id);
        }
        return running;
    }

    @Override
    public final boolean isTaskRegistered(String url, String path){
        DownloadManager target = manager;
        int mode = DownloadUtils.mode;
        // The id is always generated with pathAsMD5 false, so it matches only tasks registered
        // with that flag off; the same url and path started with the flag on hash to a different
        // id.
        int id = ((TaskIdGenerator) ComponentHolder.Holder.instance.getIdGenerator()).generateId(url, path, false);
        return target.isDownloading(target.database.find(id));
    }

    @Override
    public final void clearAll() {
        manager.database.clear();
    }

    @Override
    public final long getSoFarBytes(int id) {
        return manager.getSoFar(id);
    }

    @Override
    public final long getTotalBytes(int id) {
        FileDownloadModel model = manager.database.find(id);
        // Returns 0 when the database has no record for the id, otherwise the model's h field.
        return model == null ? 0L : model.h;
    }

    @Override
    public final byte getStatus(int id) {
        FileDownloadModel model = manager.database.find(id);
        // A missing record reports status 0.
        return model == null ? (byte) 0 : model.b();
    }

    @Override
    public final void registerCallback(RemoteCallback callback) {

    }

    @Override
    public final void unregisterCallback(RemoteCallback callback) {

    }

    @Override
    public final boolean pause(int id){
        return manager.pause(id);
    }

    @Override
    public final void startTask(String url, String path, boolean pathAsMD5, int callbackProgressMinIntervalMS, int callbackProgressTimes, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isWifiRequired) {
        // All options pass through unchanged; the manager decides whether the task is new or
        // already present.
        manager.start(url, path, pathAsMD5, callbackProgressMinIntervalMS, callbackProgressTimes, autoRetryTimes, forceReDownload, headers, isWifiRequired);
    }

    @Override
    public final boolean hasTask(int id){
        return manager.hasTask(id);
    }
}
