import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * aapt v1 is not namespaced, so every library R would be a full copy of the app's R. Instead each AAR package gets a
 * small R whose nested classes extend the app's (static fields resolve through the superclass).
 * Args: r.dir appPackage aarDir
 */
public class RStubs {
    public static void main(String[] args) throws IOException {
        Path rDir = Paths.get(args[0]);
        String app = args[1];
        Path appR = rDir.resolve(app.replace('.', '/')).resolve("R.java");
        String text = new String(Files.readAllBytes(appR), StandardCharsets.UTF_8);
        // Nested classes lose final so the stubs can extend them; the rewritten file replaces the
        // app's R.java.
        text = text.replaceAll("public static final class (\\w+)", "public static class $1");
        Files.write(appR, text.getBytes(StandardCharsets.UTF_8));
        List<String> nested = new ArrayList<>();
        // The names come from the rewritten text, which is why this pattern has no final.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(text);
        while (m.find()) nested.add(m.group(1));
        Set<String> pkgs = new TreeSet<>();
        Pattern pkg = Pattern.compile("\\spackage=\"([^\"]+)\"");
        try (Stream<Path> s = Files.list(Paths.get(args[2]))) {
            for (Path d : s.collect(Collectors.toList())) {
                Path mf = d.resolve("AndroidManifest.xml");
                if (!Files.exists(mf)) continue;
                // Comments are stripped first so a package attribute inside a commented-out block
                // is ignored.
                String x = new String(Files.readAllBytes(mf), StandardCharsets.UTF_8).replaceAll("(?s)<!--.*?-->", "");
                Matcher pm = pkg.matcher(x);
                // Only the first package attribute per manifest is used; the same package in
                // several AARs yields one stub.
                if (pm.find()) pkgs.add(pm.group(1));
            }
        }
        // The app's own package is removed so its real R is not overwritten by a stub extending
        // itself.
        pkgs.remove(app);
        for (String p : pkgs) {
            StringBuilder sb = new StringBuilder("package " + p + ";\npublic final class R {\n");
            // For example, this writes "public static class string extends <app>.R.string {}".
            for (String n : nested) sb.append("  public static class ").append(n).append(" extends ").append(app).append(".R.").append(n).append(" {}\n");
            sb.append("}\n");
            Path out = rDir.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
