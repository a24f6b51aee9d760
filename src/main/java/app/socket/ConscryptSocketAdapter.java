/*
 * Recognises TLS sockets whose implementation class lives under a configured package and builds
 * OkHttp socket adapters for them. matchesSocket checks the class-name prefix. create walks up the
 * socket's class hierarchy to the OpenSSLSocketImpl class and wraps it in an AndroidSocketAdapter.
 * The package comes from a default, a ProviderConfig name or a given string.
 */
package app.socket;

import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

import kotlin.jvm.internal.Intrinsics;

import config.ProviderConfig;

import kotlin.text.StringsKt;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapter implements SocketProvider, DeferredSocketAdapter.Factory {
    public final String packageName;

    public ConscryptSocketAdapter() {
        this.packageName = "com.google.android.gms.org.conscrypt";
    }

    public ConscryptSocketAdapter(ProviderConfig configuration) {
        this.packageName = configuration.name;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // The trailing dot keeps the match to that package: prefix org.conscrypt accepts
        // org.conscrypt.Impl but not org.conscryptx.Impl.
        return StringsKt.startsWith(socket.getClass().getName(), Intrinsics.stringPlus(packageName, "."), false);
    }

    @Override
    public final void bindStatement(SqlStatement statement) {
    }

    @Override
    public SocketAdapter create(SSLSocket socket) {
        Class socketClass;
        Class originalClass = socketClass = socket.getClass();
        // walk up the hierarchy until the Conscrypt socket implementation is found
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                // Climbing past Object without a match throws, naming the socket's own class.
                throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", originalClass));
            }
        }
        return new AndroidSocketAdapter(socketClass);
    }

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    public ConscryptSocketAdapter(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "query");
        this.packageName = packageName;
    }
}
