/*
 * Rewrites resource XML in place across every .xml file whose path contains a res/ directory under
 * the given root, in two passes. The first pass collects each <macro> definition by name from all
 * files, with the value trimmed. The second pass rewrites each file and uses that map to inline
 * @macro/ references, so a macro defined in one file resolves references in another. Files in
 * values* directories get element rewrites; other resource files turn @id/ references into @+id/.
 * A file is written back only when its text changed.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Rewrites aapt2-only constructs in the unpacked AARs' res/ so that aapt v1 reads them. Arg: target/aar. */
public class AarResFix {
    static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
    static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
    /**
     * The body must be digits and dots ending in %, with an optional p (for example 50%p), so
     * plain dp dimens are left alone.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        List<Path> xml;
        try (Stream<Path> s = Files.walk(root)) {
            xml = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xml) {
            Matcher m = MACRO.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xml) {
            String text = read(p), out = text;
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                out = ID.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                out = MACRO.matcher(out).replaceAll("");
                out = ANDROID_ATTR_FORMAT.matcher(out).replaceAll("$1$2");
                out = ANDROID_ATTR_FORMAT2.matcher(out).replaceAll("$1");
                out = FRACTION.matcher(out).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            } else {
                out = out.replace("\"@id/", "\"@+id/");
            }
            if (out.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(out);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                out = sb.toString();
            }
            if (!out.equals(text)) Files.write(p, out.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}
