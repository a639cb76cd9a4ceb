import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Single-file build helper, run by maven-antrun with Ant's {@code <java sourcefile=...>}:
 *   AarPrep IN_DIR JETIFIED_DIR EXPLODED_DIR
 * 1. copies every AAR of IN_DIR to JETIFIED_DIR, rewriting android.support.* references to
 *    androidx.* on the way (what Gradle's android.enableJetifier=true does) for non-AndroidX AARs;
 * 2. explodes every AAR of JETIFIED_DIR into EXPLODED_DIR/NAME-WITHOUT-.aar/ (Maven's
 *    plexus-archiver has no 'aar' unarchiver).
 * Up-to-date outputs are left alone.
 */
public class AarPrep {
  public static void main(String[] args) throws Exception {
    File in = new File(args[0]);
    File jetified = new File(args[1]);
    File exploded = new File(args[2]);
    jetified.mkdirs();
    exploded.mkdirs();
    Set<FileMapping> mappings = new LinkedHashSet<>();
    for (File f : Objects.requireNonNull(in.listFiles((d, n) -> n.endsWith(".aar")))) {
      File o = new File(jetified, f.getName());
      if (o.exists() && o.lastModified() >= f.lastModified()) {
        continue;
      }
      String n = f.getName();
      if (n.startsWith("androidx.") || n.startsWith("com.google.android.material.") || n.startsWith("com.google.dagger.")) {
        // AndroidX is never jetified (androidx.core legitimately keeps android.support.v4.os.* classes)
        Files.copy(f.toPath(), o.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      } else {
        mappings.add(new FileMapping(f, o));
      }
    }
    if (!mappings.isEmpty()) {
      Processor processor = Processor.Companion.createProcessor3(
          ConfigParser.INSTANCE.loadDefaultConfig(),
          /* reversedMode= */ false,
          /* rewritingSupportLib= */ false,
          /* useFallbackIfTypeIsMissing= */ true,
          /* allowAmbiguousPackages= */ false,
          /* stripSignatures= */ true,
          /* dataBindingVersion= */ null);
      processor.transform2(mappings, /* copyUnmodifiedLibsAlso= */ true, /* skipLibsWithAndroidXReferences= */ true);
      System.out.println("jetifier: " + mappings.size() + " non-AndroidX AAR(s) processed");
    }
    int n = 0;
    for (File aar : Objects.requireNonNull(jetified.listFiles((d, name) -> name.endsWith(".aar")))) {
      File dir = new File(exploded, aar.getName().substring(0, aar.getName().length() - 4));
      if (dir.isDirectory() && dir.lastModified() >= aar.lastModified()) {
        continue;
      }
      unzip(aar, dir.toPath());
      n++;
    }
    System.out.println("exploded " + n + " AAR(s) into " + exploded);
  }

  private static void unzip(File zip, Path dest) throws IOException {
    Files.createDirectories(dest);
    try (ZipFile zf = new ZipFile(zip)) {
      Enumeration<? extends ZipEntry> entries = zf.entries();
      while (entries.hasMoreElements()) {
        ZipEntry e = entries.nextElement();
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest)) {
          throw new IOException("bad entry " + e.getName());
        }
        if (e.isDirectory()) {
          Files.createDirectories(p);
        } else {
          Files.createDirectories(p.getParent());
          try (InputStream is = zf.getInputStream(e)) {
            Files.copy(is, p, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
    dest.toFile().setLastModified(System.currentTimeMillis());
  }
}
