// Build step (run by Maven before tools/build-res.sh unzips the AARs): rewrites a served AAR that was
// built against the old support library (android.support.*) to AndroidX, in place, with the served
// jetifier-processor and its default mapping, as the Android Gradle plugin's jetifier does.
// Usage: java -cp <jetifier-processor and its dependencies> tools/Jetify.java AAR...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String aar : args) {
            File in = new File(aar);
            File out = new File(aar + ".jetified");
            // Only a library that references the support library is written out; others stay as they are.
            if (processor.transform2(Set.of(new FileMapping(in, out)), false, false).getNumberOfLibsModified() > 0) {
                Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.out.println("jetified " + in.getName());
            }
        }
    }
}
