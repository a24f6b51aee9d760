/*
 * Produces a resources XML that declares framework resources used by the given resource
 * directories but absent from a framework apk, each pinned to the id found in an android.R class
 * inside a jar. It first lists the apk's resources through an aapt dump. It then scans every .xml
 * file under the directory arguments for android: references and attribute names. Finally it
 * resolves each missing name by reflection and writes a placeholder value plus a <public> entry.
 * The wanted names sit in a TreeSet, so the output is sorted by type/name.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Writes public declarations of the framework resources that the app and AAR resources use but that Debian's API-29
 * framework-res.apk lacks, with their ids read from android-all's android.R classes.
 * Args: framework-res.apk android-all.jar out.xml resDir...
 */
public class FrameworkShim {
    /**
     * Group 1 is the type, which is absent in theme references such as ?android:textColorPrimary;
     * the scan then counts those as attr/.
     */
    static final Pattern REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    /**
     * Catches attribute names written as android:xxx= on elements and as name="android:xxx" in
     * style items; for example, android:layout_width yields attr/layout_width.
     */
    static final Pattern ATTR = Pattern.compile("(?:\\sandroid:|name=\"android:)([A-Za-z0-9_]+)");

    public static void main(String[] args) throws Exception {
        Set<String> have = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", args[0]).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) have.add(m.group(1) + "/" + m.group(2));
            }
        }
        // The wait comes only after the output is fully drained, so the child cannot stall on a
        // full pipe; its exit code is not checked.
        dump.waitFor();
        // These two attrs are skipped even when the apk lacks them.
        Set<String> hand = new HashSet<>(Arrays.asList("attr/lStar", "attr/windowOptOutEdgeToEdgeEnforcement"));
        Set<String> wanted = new TreeSet<>();
        for (int i = 3; i < args.length; i++) {
            if (!Files.isDirectory(Paths.get(args[i]))) continue;
            try (Stream<Path> s = Files.walk(Paths.get(args[i]))) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                    Matcher m = REF.matcher(text);
                    while (m.find()) wanted.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
                    m = ATTR.matcher(text);
                    while (m.find()) wanted.add("attr/" + m.group(1));
                }
            }
        }
        // A null parent loader limits android.R lookups to the given jar instead of the tool's own
        // classpath.
        URLClassLoader cl = new URLClassLoader(new URL[]{new File(args[1]).toURI().toURL()}, null);
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String w : wanted) {
            if (have.contains(w) || hand.contains(w)) continue;
            String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
            Field f;
            try {
                // Dotted resource names map to underscored R fields, e.g. Theme.Material becomes
                // Theme_Material; passing false avoids running the class initializer.
                f = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_'));
            } catch (ReflectiveOperationException e) {
                continue;
            }
            int id = f.getInt(null);
            switch (type) {
                case "attr": out.append("  <attr name=\"").append(name).append("\" />\n"); break;
                case "color": out.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                case "dimen": out.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                case "string": out.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                case "style": out.append("  <style name=\"").append(name).append("\" />\n"); break;
                case "id": out.append("  <item type=\"id\" name=\"").append(name).append("\" />\n"); break;
                // This continue also skips the <public> line, so types outside this list produce
                // no output, just like names with no field.
                default: continue;
            }
            out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, name, id));
        }
        out.append("</resources>\n");
        Path dest = Paths.get(args[2]);
        Files.createDirectories(dest.getParent());
        Files.write(dest, out.toString().getBytes(StandardCharsets.UTF_8));
    }
}
