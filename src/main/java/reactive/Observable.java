/*
 * Base class that pairs a subscribe entry point with a large set of abstract accessors, factories
 * and writers that subclasses must supply. subscribe rejects a null observer and then delegates to
 * subscribeActual. Failures from subscribeActual leave as NullPointerExceptions. Lifecycle-style
 * hooks such as onStart and onTick have empty bodies, so a subclass overrides just the ones it
 * needs, while the remaining methods are abstract and must all be implemented.
 */
package reactive;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import androidx.activity.o_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import com.google.android.gms.tasks.Task;

import mc.a_2$a;

import nb.a0_2;
import nb.b0_2;
import nb.f0_2;
import nb.g0_2;
import nb.h1_2;
import nb.h_2;

import com.google.android.gms.ads.LoadAdError;

import sb.k_2;
import sb.m_2;

import io.grpc.Status;
import io.grpc.MethodDescriptor;

public abstract class Observable
{
    /**
     * Static and mutable, so one value is shared across every subclass and instance.
     */
    public static a_2$a globalFactory;
    public static final int
            NO_FLAGS=0;
    /**
     * Throws UnsupportedOperationException for an interface or an abstract class and returns
     * normally otherwise. Interfaces are tested first because an interface's modifiers also carry
     * the abstract bit, so the message correctly names it as an interface.
     */
    public static void checkInstantiable(Class<?> clazz){
        int modifiers=clazz.getModifiers();
        if (Modifier.isInterface(modifiers))
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
        if (Modifier.isAbstract(modifiers))
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
    }
    public void subscribe(Observer observer){
        Objects.requireNonNull(observer,"observer is null");
        try {
            subscribeActual(observer);
        }catch (NullPointerException npe){
            throw npe;
        }catch (Throwable e){
            o_2.s(e);
            NullPointerException npe=new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
    /**
     * subscribe calls this with an observer already checked for null.
     */
    public abstract void subscribeActual(Observer observer);
    public abstract nb.a_2 getCache();
    public abstract io.grpc.ClientCall createChannel(MethodDescriptor target, io.grpc.CallOptions callOptions);
    public abstract boolean isClosed();
    public abstract Object newInstance(Class<?> obj)
            throws IllegalAccessException,
            InvocationTargetException;
    public abstract void reset();
    public abstract b0_2 getExecutor();
    public abstract Task getSerializer();
    public abstract f0_2 getLayoutHelper();
    public abstract Path createArcPath(float x, float y, float radius, float angle);
    public abstract g0_2 getAnimator();
    public abstract h1_2 getRequestQueue();
    public abstract nb.b_2 createSubscription(kb.d_2 actual);
    public abstract h_2 createEmitter(kb.d_2 actual);
    public abstract a0_2 createSubscriber(kb.d_2 actual, h_2 emitter);
    /**
     * The empty hooks below give subclasses a no-op default.
     */
    public void onStart(){
    }
    public void onResume() {
    }
    public abstract void onPause();
    public abstract void onStop();
    public void onValueSet(Object propertyRef){
    }

    public void onAttach(com.google.android.gms.ads.AdError scope){

    }

    public abstract void finishWriting();

    public abstract void setTitle(String title);
    public abstract View findViewById(int id);
    public abstract void setVisibility(int visibility);
    public abstract void setTypeface(Typeface typeface, boolean apply);
    public abstract boolean hasFocus();
    public abstract String getName();
    public abstract List fetchNames(String domain,List nids)
            throws SSLPeerUnverifiedException;
    public abstract void setListener(g7.a_2 listener);
    public void onTick(long frameTimeNanos){
    }
    public abstract Object resolveValue(String name, m_2 context);
    public abstract void postTask(Runnable task, String submitter);
    public void onConfigChanged(LoadAdError config){
    }

    public abstract void registerSink(k_2 fn);
    public void onErrorStatus(Status status){
    }

    public abstract void writeProto(com.google.protobuf.ByteString source);
    public abstract void writeDouble(double blending);
    public abstract void writeLong(long value);
    public abstract void writeString(String message);
    public abstract void writeBytes(byte[] data,int offset,int smoothing) throws IOException;
    public abstract void flushBuffer();

}
