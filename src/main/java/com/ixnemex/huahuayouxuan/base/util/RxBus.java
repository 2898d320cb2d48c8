/*
 * Tag-keyed event bus: each toObservable call creates a fresh PublishSubject listed under its tag,
 * post pushes a value into every subject under that tag, and unregister drops one subject,
 * removing the tag once its list is empty. Subscribers see only values posted after they
 * subscribe.
 */
package com.ixnemex.huahuayouxuan.base.util;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
    private static RxBus instance;
    private ConcurrentHashMap<Object, List<Subject>> subjectMap = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    /**
     * clazz only fixes T; post checks no types, so a subscriber receives whatever is posted under
     * the tag.
     */
    public synchronized <T> Observable<T> toObservable(@NonNull Object tag, @NonNull Class<T> clazz) {
        List<Subject> subjects = subjectMap.get(tag);
        if (subjects == null) {
            subjects = new CopyOnWriteArrayList<>();
            subjectMap.put(tag, subjects);
        }
        PublishSubject<T> subject = PublishSubject.create();
        subjects.add(subject);
        return subject;
    }

    public synchronized void unregister(@NonNull Object tag, @NonNull Observable observable) {
        List<Subject> subjects = subjectMap.get(tag);
        if (subjects != null && observable != null) {
            observable.unsubscribeOn(AndroidSchedulers.mainThread());
            // Removal matches the exact object toObservable returned, so pass that subject, not an
            // observable derived from it.
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                subjectMap.remove(tag);
            }
        }
    }

    public void post(@NonNull Object tag, @NonNull Object content) {
        List<Subject> subjects = subjectMap.get(tag);
        if (subjects != null && !subjects.isEmpty()) {
            // CopyOnWriteArrayList iterates a snapshot, so post, which is not synchronized, can
            // loop while other threads register or unregister.
            for (Subject sub : subjects) {
                sub.onNext(content);
            }
        }
    }
}
