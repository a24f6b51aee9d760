// Stand-in for the OpenVPN engine's ConfigParser: reads an .ovpn text into a profile (remotes, auth, retries).
package app.ovpn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import profile.ConnectionProfile;
import y5.b_2;

public final class ConfigParser {
    public final int kind;
    /** Options in file order; repeated options (remote) keep every line. */
    public final Map<String, List<List<String>>> options = new LinkedHashMap<>();
    /** Inline blocks such as &lt;ca&gt;...&lt;/ca&gt;. */
    public final Map<String, String> inline = new LinkedHashMap<>();

    public ConfigParser(int kind) {
        this.kind = kind;
    }

    /**
     * Splits on whitespace only, without the engine parser's quote handling, and an unclosed
     * inline block takes the rest of the file instead of raising its parse error.
     */
    public void parseConfig(Reader reader) throws IOException {
        BufferedReader in = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue;
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder body = new StringBuilder();
                String inner;
                while ((inner = in.readLine()) != null && !inner.trim().equals("</" + tag + ">")) {
                    body.append(inner).append('\n');
                }
                inline.put(tag, body.toString());
                continue;
            }
            List<String> args = new ArrayList<>();
            for (String part : line.split("\\s+")) args.add(part);
            String name = args.remove(0).replaceFirst("^--", "");
            options.computeIfAbsent(name, k -> new ArrayList<>()).add(args);
        }
    }

    private String first(String option) {
        List<List<String>> lines = options.get(option);
        return lines == null || lines.isEmpty() || lines.get(0).isEmpty() ? null : lines.get(0).get(0);
    }

    /**
     * Unlike the engine, maps only remotes, auth-user-pass and the retry options; inline blocks
     * and options such as ca or cipher are dropped.
     */
    public ConnectionProfile convertProfile() {
        ConnectionProfile profile = new ConnectionProfile();
        String defaultProto = first("proto");
        String defaultPort = first("port");
        String timeout = first("connect-timeout");
        List<b_2> connections = new ArrayList<>();
        List<List<String>> remotes = options.get("remote");
        if (remotes != null) {
            for (List<String> remote : remotes) {
                if (remote.isEmpty()) continue;
                b_2 connection = new b_2();
                connection.a = remote.get(0);
                connection.b = remote.size() > 1 ? remote.get(1) : (defaultPort != null ? defaultPort : "1194");
                String proto = remote.size() > 2 ? remote.get(2) : defaultProto;
                connection.c = proto == null || proto.startsWith("udp");
                connection.z = timeout != null ? Integer.parseInt(timeout) : 0;
                connections.add(connection);
            }
        }
        profile.k0 = connections.toArray(new b_2[0]);
        profile.a = options.containsKey("auth-user-pass") ? 5 : 0;
        String retryMax = first("connect-retry-max");
        if (retryMax != null) profile.b0 = retryMax;
        String retry = first("connect-retry");
        if (retry != null) profile.c0 = retry;
        return profile;
    }
}
