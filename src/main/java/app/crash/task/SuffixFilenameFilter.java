package app.crash.task;

import java.io.File;
import java.io.FilenameFilter;

public final class SuffixFilenameFilter implements FilenameFilter {
    public final String prefix;
    public final String suffix;

    public SuffixFilenameFilter(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File file, String str) {
        boolean z = false;
        if (str == null) {
            return false;
        }
        if (str.startsWith(this.prefix) && str.endsWith(this.suffix)) {
            z = true;
        }
        return z;
    }
}
