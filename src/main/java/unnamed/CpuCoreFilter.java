package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** /sys/devices/system/cpu/ 下的 cpu0、cpu1 ... 目录 */
public final class CpuCoreFilter implements FileFilter {
	@Override
	public final boolean accept(File file) {
		return Pattern.matches("cpu[0-9]+", file.getName());
	}
}
