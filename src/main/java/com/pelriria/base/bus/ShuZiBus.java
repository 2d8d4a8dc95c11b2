/*
 * A process-wide event bus keyed by string names. register scans a BusCallback with BusUtil and
 * files one Subscriber per @BusInterface method under the annotation's value. post, get and
 * getFirstNotNull then invoke a name's subscribers reflectively with the caller's arguments.
 * registerReceiver bridges Android broadcasts into the same map by installing one
 * BroadcastReceiver per action, which re-posts incoming intents. Mutations hold the instance lock,
 * while dispatch copies the list through subscribersOf and calls subscribers unlocked, so a
 * callback may register or unregister.
 */
package com.pelriria.base.bus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.collection.ArrayMap;

import com.pelriria.base.utils.StringUtils;
import com.pelriria.configure.APILibAPP;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShuZiBus {
    private final static String TAG = "ShuZiBus";
    /**
     * Maps an event name to its subscribers in registration order. Only synchronized methods touch
     * it, and emptied lists are kept rather than removed.
     */
    private final Map<String, List<Subscriber>> eventToSubcribers;

    /**
     * The JVM initializes this holder once, on the first getDefault call, which creates the single
     * bus lazily.
     */
    private static class BusHolder {
        private final static ShuZiBus INSTANCE = new ShuZiBus();
    }

    private ShuZiBus() {
        eventToSubcribers = new HashMap<>();
    }

    public static ShuZiBus getDefault() {
        return BusHolder.INSTANCE;
    }


    /**
     * Adds one subscriber per annotated method, keyed by the annotation's value. Nothing is
     * deduplicated, so registering the same object twice makes each post call it twice.
     */
    public synchronized void register(BusCallback obj) {
        if (obj == null) return;

        List<MethodWrapper> list = BusUtil.getAllBusInterface(obj.getClass());

        for (MethodWrapper mw : list) {
            if (mw == null) continue;
            String key = mw.busInterface.value();
            List<Subscriber> subscribers = eventToSubcribers.get(key);
            if (subscribers == null) {
                subscribers = new ArrayList<>();
                eventToSubcribers.put(key, subscribers);
            }
            Subscriber subscriber = new Subscriber();
            subscriber.setObject(obj);
            subscriber.setMethod(mw.method);
            subscribers.add(subscriber);
        }
    }

    /**
     * 注册
     *
     * @param obj clazz
     */
    public synchronized void register(Class<?> obj) {

        // Subscribers made here have no target object, so post invokes their methods with a null
        // receiver. unRegister and removeSubscriber skip null objects, so they never remove these
        // subscribers.
        List<MethodWrapper> list = BusUtil.getAllBusInterface(obj);

        for (MethodWrapper mw : list) {
            if (mw == null) continue;
            String key = mw.busInterface.value();
            List<Subscriber> subscribers = eventToSubcribers.get(key);
            if (subscribers == null) {
                subscribers = new ArrayList<>();
                eventToSubcribers.put(key, subscribers);
            }
            Subscriber subscriber = new Subscriber();
            subscriber.setMethod(mw.method);
            subscribers.add(subscriber);
        }
    }

    /**
     * Holds one platform BroadcastReceiver per event name, created on the first registerReceiver
     * for that event and reused by later calls.
     */
    private Map<String, BroadcastReceiver> mReceiverMap = new ArrayMap<>();

    public synchronized void registerReceiver(String event, BusReceiver receiver) {
        if (mReceiverMap.get(event) == null) {
            BroadcastReceiver receiver1 = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The IntentFilter matched the action to the event name, so posting by action
                    // reaches that event's subscribers with (context, intent) as the onReceive
                    // arguments.
                    ShuZiBus.getDefault().post(intent.getAction(), context, intent);
                }
            };
            mReceiverMap.put(event, receiver1);
            APILibAPP.get().registerReceiver(receiver1, new IntentFilter(event));
        }
        Method method = null;
        try {
            // The method is looked up on the runtime class, so the subclass's onReceive is
            // invoked. The receiver is added on every call, even if it is already present.
            method = receiver.getClass().getMethod("onReceive", Context.class, Intent.class);
            addSubscriber(event, new Subscriber(method, receiver));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public synchronized void unregisterReceiver(String event, BusReceiver receiver) {
        // Only the bus subscriber is removed; the platform receiver stays registered and in
        // mReceiverMap.
        removeSubscriber(event, receiver);
    }

    private synchronized void addSubscriber(String event, Subscriber object) {
        List<Subscriber> subscribers = eventToSubcribers.get(event);
        if (subscribers == null) {
            subscribers = new ArrayList<>();
            eventToSubcribers.put(event, subscribers);
        }
        subscribers.add(object);
    }

    private synchronized void removeSubscriber(String key, Object object) {
        List<Subscriber> subscribers = eventToSubcribers.get(key);
        if (subscribers != null && subscribers.size() > 0) {
            for (Iterator<Subscriber> it = subscribers.iterator(); it.hasNext(); ) {
                Subscriber sb = it.next();
                if (sb.getObject() != null) {
                    // Matches by identity only, unlike unRegister, which also accepts equals.
                    if (sb.getObject() == object) {
                        //必须用迭代器本身删除，在循环中直接从列表删除会报ConcurrentModificationException
                        it.remove();
                    }
                }
            }
        }
    }

    public synchronized void unRegister(BusCallback obj) {
        if (obj == null) return;

        // Reuses register's cached method list, so it visits exactly the event keys this object's
        // class subscribes to.
        List<MethodWrapper> list = BusUtil.getAllBusInterface(obj.getClass());

        for (MethodWrapper mw : list) {
            if (mw == null) continue;
            String key = mw.busInterface.value();
            List<Subscriber> subscribers = eventToSubcribers.get(key);
            if (subscribers != null && subscribers.size() > 0) {
                for (Iterator<Subscriber> it = subscribers.iterator(); it.hasNext(); ) {
                    Subscriber sb = it.next();
                    if (sb.getObject() != null) {
                        if (sb.getObject() == obj || sb.getObject().equals(obj)) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * A copy of the key's subscribers taken under the lock, or null, so they are called outside it.
     */
    private synchronized List<Subscriber> subscribersOf(String key) {
        List<Subscriber> registered = eventToSubcribers.get(key);
        return registered == null ? null : new ArrayList<>(registered);
    }

    /**
     * Subscribers run in registration order. Each exception, including an argument count or type
     * mismatch with the method, is printed and the next subscriber still runs.
     */
    public void post(String key, Object... args) {
        List<Subscriber> subscribers = subscribersOf(key);
        if (subscribers != null) {
            for (int i = 0; i < subscribers.size(); i++) {
                Subscriber s = subscribers.get(i);
                try {
                    if (s.getMethod() != null) {
                        s.getMethod().invoke(s.getObject(), args);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Null or empty keys give false. The size check matters because unregistering leaves an empty
     * list in the map.
     */
    public synchronized boolean containsEvent(String key) {
        if (StringUtils.isNotEmpty(key)) {
            List<Subscriber> subscribers = eventToSubcribers.get(key);
            return subscribers != null && subscribers.size() > 0;
        } else return false;
    }

    @Deprecated
    public Object get(String key, Object... args) {
        // Returns the first successful result, even when it is null; a subscriber that throws is
        // skipped. With A throwing and B returning "x", the result is "x".
        List<Subscriber> subscribers = subscribersOf(key);
        if (subscribers != null) {
            for (Subscriber s : subscribers) {
                try {
                    if (s.getMethod() != null) {
                        return s.getMethod().invoke(s.getObject(), args);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Deprecated
    public Object getFirstNotNull(String key, Object... args) {
        List<Subscriber> subscribers = subscribersOf(key);
        Object rs = null;
        if (subscribers != null) {
            // The try wraps the whole loop, so any exception ends the search. With A returning
            // null, B throwing and C returning "y", the result is null.
            try {
                for (Subscriber s : subscribers) {
                    if (s.getMethod() != null) {
                        rs = s.getMethod().invoke(s.getObject(), args);
                    }
                    if (rs != null) break;
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rs;
    }


}
