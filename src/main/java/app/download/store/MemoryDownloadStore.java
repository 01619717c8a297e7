/*
 * Keeps downloads in memory in two SparseArrays keyed by download id: one holds the model and the
 * other holds that download's ConnectionModel list. Each method locks only the array it touches,
 * so models and messages use separate locks. Of the lifecycle hooks, only onTaskFinished acts, and
 * it drops the model. createModelList returns a list that ignores additions and iterates as empty.
 */
package app.download.store;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.util.FileDownloadLog;

public class MemoryDownloadStore implements DownloadStore {

    /**
     * Also used as the lock object for every model access.
     */
    public final SparseArray<FileDownloadModel> models;
    /**
     * Also the lock object for every message access; each value is a mutable list appended to in
     * arrival order.
     */
    public final SparseArray<List<ConnectionModel>> messagesById;

    public MemoryDownloadStore() {
        models = new SparseArray<>();
        messagesById = new SparseArray<>();
    }

    public ModelList createModelList() {
        return new ModelListImpl();
    }

    public void clear() {
        synchronized (models) {
            models.clear();
        }
    }

    public void onTaskFinished(int id, long downloadSize) {
        // Removes only the model; the messages for this id stay until removeMessages is called.
        remove(id);
    }

    public void addMessage(ConnectionModel msg) {
        int downloadId = msg.getId();
        synchronized (messagesById) {
            List<ConnectionModel> messages = messagesById.get(downloadId);
            // The list is created on the first message for an id; later messages are appended, and
            // a duplicate index is kept as a separate entry.
            if (messages == null) {
                messages = new ArrayList<>();
                messagesById.put(downloadId, messages);
            }
            messages.add(msg);
        }
    }

    public void updateMessageProgress(int downloadId, int index, long progress) {
        synchronized (messagesById) {
            List<ConnectionModel> messages = messagesById.get(downloadId);
            if (messages == null) {
                return;
            }
            // Only the first entry with a matching index is updated; an unknown id or index
            // changes nothing.
            for (ConnectionModel i : messages) {
                if (i.getIndex() == index) {
                    i.setCurrentOffset(progress);
                    return;
                }
            }
        }
    }

    public void removeMessages(int id) {
        synchronized (messagesById) {
            messagesById.remove(id);
        }
    }

    public void saveModel(FileDownloadModel model) {
        // A null model is logged and dropped.
        if (model == null) {
            FileDownloadLog.i(this, "update but model == null!");
            return;
        }

        // In both branches the model ends up stored under its id, replacing any earlier one.
        if (getModel(model.getId()) != null) {
            synchronized (models) {
                models.remove(model.getId());
                models.put(model.getId(), model);
            }
        } else {
            addModel(model);
        }
    }

    public List<ConnectionModel> getMessages(int id) {
        List<ConnectionModel> ret = new ArrayList<>();
        List<ConnectionModel> msgs = null;
        synchronized (messagesById) {
            msgs =  messagesById.get(id);
        }
        // The caller gets a new list, empty rather than null for an unknown id; the
        // ConnectionModel objects in it are the stored ones.
        if (msgs != null) {
            ret.addAll(msgs);
        }

        return ret;
    }

    public FileDownloadModel getModel(int id) {
        synchronized (models) {
            return models.get(id);
        }
    }

    public void addModel(FileDownloadModel model) {
        synchronized (models) {
            models.put(model.getId(), model);
        }
    }

    public boolean remove(int id) {
        synchronized (models) {
            models.remove(id);
        }
        // Returns true even when no model had that id.
        return true;
    }

    public void onTaskStart(int id) {
    }

    public void onError(int id, Throwable throwable) {
    }

    public void onConnected(int id, String etag, long total, long soFar, int blockCount) {
    }

    public void onRetry(int id) {
    }

    public void onErrorAt(int id, Throwable throwable, long soFar) {
    }

    public void onSoFarUpdate(int id, long soFar) {
    }

    public void onBlockUpdate(int id, int blockId) {
    }

    public void onTotalUpdate(int id, long total) {
    }

    public void onCompletedDetail(int id, long soFar, String fileName, String targetFilePath) {
    }

    /**
     * Every mutator ignores its argument, so createModelList always hands out a list that stays
     * empty.
     */
    public class ModelListImpl implements ModelList {

        public void clearList() {
        }

        public Iterator<FileDownloadModel> iterator() {
            return new EmptyModelIterator();
        }

        public void add(FileDownloadModel model) {
        }

        public void addFirst(FileDownloadModel model) {
        }

        public void insert(int index, FileDownloadModel model) {
        }
    }

    /**
     * hasNext is always false, so a for-each over a ModelListImpl runs zero times.
     */
    public class EmptyModelIterator implements Iterator<FileDownloadModel> {

        public boolean hasNext() {
            return false;
        }

        public FileDownloadModel next() {
            return null;
        }

        public void remove() {
        }
    }
}
