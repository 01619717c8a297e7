/*
 * Contract for keeping download records, one FileDownloadModel per id, and a list of
 * ConnectionModel entries per download id. It also declares lifecycle hooks keyed by task id,
 * covering start, connection, progress, retry, errors, completion and finish. createModelList
 * supplies an iterable, editable list of models.
 */
package app.download.store;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

import com.liulishuo.filedownloader.model.ConnectionModel;

public interface DownloadStore {

    public interface ModelList extends Iterable<FileDownloadModel> {
        void clearList();

        void add(FileDownloadModel model);

        void addFirst(FileDownloadModel model);

        void insert(int index, FileDownloadModel model);
    }

    void clear();

    void addMessage(ConnectionModel msg);
    List<ConnectionModel> getMessages(int downloadId);
    void removeMessages(int downloadId);
    /**
     * index selects which of the download's ConnectionModel entries gets the new offset.
     */
    void updateMessageProgress(int downloadId, int index, long progress);

    void saveModel(FileDownloadModel model);
    FileDownloadModel getModel(int id);
    boolean remove(int id);

    ModelList createModelList();

    public void onTaskStart(int id);

    public void onError(int id, Throwable throwable);

    public void onConnected(int id, String etag, long total, long soFar, int blockCount);

    public void onRetry(int id);

    public void onErrorAt(int id, Throwable throwable, long soFar);

    public void onSoFarUpdate(int id, long soFar);

    public void onBlockUpdate(int id, int blockId);

    public void onTotalUpdate(int id, long total);

    public void onCompletedDetail(int id, long soFar, String fileName, String targetFilePath);

    public void onTaskFinished(int id, long downloadSize);
}
