// Stand-in for gear.yc.com.gearlibrary.rxjava.rxbus.RxBus from the GearLibrary (yc), on RxJava 2.
package gear.yc.com.gearlibrary.rxjava.rxbus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide event bus: post sends an object under an int code, tObservable delivers the objects
 * posted afterwards under that code that are of the given type.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Event> mBus = PublishSubject.<Event>create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(int code, Object o) {
        mBus.onNext(new Event(code, o));
    }

    /**
     * Objects posted from now on with this code that are instances of type.
     */
    public <T> Observable<T> tObservable(final int code, final Class<T> type) {
        return mBus.filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) {
                return event.code == code && type.isInstance(event.object);
            }
        }).map(new Function<Event, T>() {
            @Override
            public T apply(Event event) {
                return type.cast(event.object);
            }
        });
    }

    private static final class Event {
        final int code;
        final Object object;

        Event(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
