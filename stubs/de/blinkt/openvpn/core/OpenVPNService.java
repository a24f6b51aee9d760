// Stand-in for the OpenVPN engine's service: tries each remote of the started profile by plain TCP/UDP reach
// (no tunnel), reports states, log lines and the bytes it exchanges, and stops through its binder.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.content.res.Resources;
import android.net.VpnService;
import android.os.IBinder;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

import profile.ConnectionProfile;
import vpn.ProfileRegistry;
import vpn.VpnServiceStub;
import vpnstatus.VpnStatus;
import y5.b_2;

/**
 * Unlike the OpenVPN engine, this builds no tunnel. Each start runs one worker thread that tries
 * the profile's enabled remotes in order, by a plain TCP connect or one UDP ping. It reports
 * CONNECTED on the first remote that answers. It then pings each second and reports byte counts
 * until it is stopped or the link drops.
 */
public class OpenVPNService extends VpnService {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    private final VpnServiceStub binder = new VpnServiceStub() {
        @Override
        public boolean O0(boolean replaceConnection) {
            return stopVPN(replaceConnection);
        }
    };
    // One engine per process, whichever service instance started or stopped it.
    private static volatile Thread worker;
    private static volatile Closeable socket;
    private static long bytesIn;
    private static long bytesOut;

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction())) {
            return binder;
        }
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ConnectionProfile profile = ProfileRegistry.lastProfile;
        // as the engine does, a START_SERVICE intent (the app binding for control) starts nothing
        if (profile != null && (intent == null || !START_SERVICE.equals(intent.getAction()))) {
            synchronized (OpenVPNService.class) {
                stopWorker();
                worker = new Thread(() -> runProfile(profile), "OpenVPNStandIn");
                worker.start();
            }
        }
        return START_NOT_STICKY;
    }

    public boolean stopVPN(boolean replaceConnection) {
        stopWorker();
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        return true;
    }

    private static synchronized void stopWorker() {
        closeSocket();
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    /** A run ends once another run replaced it or the engine was stopped. */
    private static boolean stopped() {
        return worker != Thread.currentThread();
    }

    private static void closeSocket() {
        Closeable s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (Exception ignored) {
            }
        }
    }

    private void runProfile(ConnectionProfile profile) {
        bytesIn = 0;
        bytesOut = 0;
        VpnStatus.updateStateString("VPN_GENERATE_CONFIG", "", 0, ConnectionStatus.LEVEL_START);
        VpnStatus.updateStateString("WAIT", "", 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        for (b_2 connection : profile.k0) {
            if (stopped()) return;
            if (connection == null || !connection.enabled) continue;
            VpnStatus.newLogItem("START_CONNECT_RECORD: " + connection.a + "," + connection.b + "," + (connection.c ? "UDP" : "TCP"));
            if (reach(connection)) {
                VpnStatus.updateStateString("CONNECTED", "SUCCESS," + connection.a, 0, ConnectionStatus.LEVEL_CONNECTED);
                keepAlive(connection);
                return;
            }
        }
        if (!stopped()) {
            VpnStatus.updateStateString("NOPROCESS", "No server answered", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        }
    }

    /** Connects (TCP) or exchanges one datagram (UDP) within the entry's timeout. */
    private boolean reach(b_2 connection) {
        // Only in this stub: a timeout z of 0 or less still waits one second.
        int timeoutMs = Math.max(connection.z, 1) * 1000;
        try {
            InetSocketAddress address = new InetSocketAddress(connection.a, Integer.parseInt(connection.b));
            if (connection.c) {
                DatagramSocket udp = new DatagramSocket();
                socket = udp;
                udp.setSoTimeout(timeoutMs);
                udp.connect(address);
                exchangeUdp(udp);
                udp.setSoTimeout(1000);
            } else {
                Socket tcp = new Socket();
                socket = tcp;
                tcp.connect(address, timeoutMs);
                tcp.setSoTimeout(1000);
            }
            return !stopped();
        } catch (Exception e) {
            VpnStatus.newLogItem("Connection to " + connection.a + ":" + connection.b + " failed: " + e);
            closeSocket();
            return false;
        }
    }

    private void exchangeUdp(DatagramSocket udp) throws Exception {
        byte[] ping = "ping".getBytes();
        udp.send(new DatagramPacket(ping, ping.length));
        bytesOut += ping.length;
        DatagramPacket reply = new DatagramPacket(new byte[1500], 1500);
        udp.receive(reply);
        bytesIn += reply.getLength();
    }

    /** Sends a small keepalive each second and reports the bytes exchanged until stopped. */
    private void keepAlive(b_2 connection) {
        while (!stopped()) {
            VpnStatus.updateByteCount(bytesIn, bytesOut);
            try {
                Thread.sleep(1000);
                Closeable s = socket;
                if (s instanceof DatagramSocket) {
                    exchangeUdp((DatagramSocket) s);
                } else if (s instanceof Socket) {
                    OutputStream out = ((Socket) s).getOutputStream();
                    out.write("ping\n".getBytes());
                    bytesOut += 5;
                    InputStream in = ((Socket) s).getInputStream();
                    byte[] buffer = new byte[1500];
                    int read = in.read(buffer);
                    if (read < 0) throw new java.io.EOFException();
                    bytesIn += read;
                }
            } catch (InterruptedException e) {
                return;
            } catch (java.net.SocketTimeoutException e) {
                // the server stayed quiet this round; the link is still up
            } catch (Exception e) {
                if (!stopped()) {
                    VpnStatus.newLogItem("Connection to " + connection.a + " lost: " + e);
                    stopVPN(false);
                }
                return;
            }
        }
    }

    /**
     * Unlike the engine, which takes unit names from res, this ignores res and uses fixed names up
     * to G; 1536 bytes gives exp 1 and "1.5 kB", and a speed counts bits in steps of 1000.
     */
    public static String humanReadableByteCount(long bytes, boolean speed, Resources res) {
        if (speed) bytes = bytes * 8;
        int unit = speed ? 1000 : 1024;
        int exp = Math.max(0, Math.min((int) (Math.log(Math.max(bytes, 1)) / Math.log(unit)), 3));
        float value = (float) (bytes / Math.pow(unit, exp));
        String[] names = speed ? new String[]{"bit/s", "kbit/s", "Mbit/s", "Gbit/s"} : new String[]{"B", "kB", "MB", "GB"};
        return String.format(Locale.getDefault(), "%.1f %s", value, names[exp]);
    }
}
