/*
 * Collects Disposables so that they can be disposed together, exactly once. Each of add, delete
 * and dispose reads the volatile flag first, then takes the lock on this and reads it again before
 * touching the list. Once dispose has set the flag and detached the list, add disposes any new
 * item at once and returns false, and delete returns false. remove is delete followed by disposing
 * the item.
 */
package app.rx.disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class DisposableContainer implements Disposable, io.reactivex.rxjava3.disposables.DisposableContainer {

    /** The currently held Disposables. */
    public List<Disposable> disposables;



    /**
     * Volatile so the unlocked first check sees a dispose made on another thread; it is never set
     * back to false.
     */
    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable item) {
        // Only an item actually found and removed is disposed; an item that is absent is left
        // untouched.
        if (delete(item)) {
            item.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "d is null");
        //noinspection DoubleCheckedLocking
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> list = disposables;
                    if (list == null) {
                        list = new LinkedList<Disposable>();
                        disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so an item added late does not stay
        // live.
        disposable.dispose();
        return false;
    }


    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> list = disposables;
            // Removes one occurrence only, so an item added twice needs two deletes.
            if (list == null || !list.remove(disposable)) {
                return false;
            }
        }
        return true;
    }


    /**
     * After the loop, one failure is rethrown through ExceptionHelper.wrapOrThrow. Two or more
     * failures, for example two items that each throw, are thrown together as one
     * CompositeException.
     */
    public void disposeAll(List<Disposable> disposables) {
        if (disposables == null) {
            return;
        }
        // Fatal errors go to Exceptions.throwIfFatal first; any others are collected so every item still gets
        // disposed.
        List<Throwable> errors = null;
        for (Disposable o : disposables) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> list;
        // The lock covers only setting the flag and taking the list; disposeAll runs after the
        // lock is released, so item dispose calls never run while holding this monitor.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = disposables;
            disposables = null;
        }

        disposeAll(list);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }


}
