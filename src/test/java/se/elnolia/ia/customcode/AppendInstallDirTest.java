/*
 * Runs AppendInstallDir.install on a proxy whose install dir has surrounding spaces, and expects
 * DIR_TO_APPEND joined to the trimmed dir with the platform separator.
 */
package se.elnolia.ia.customcode;

import static org.junit.Assert.assertEquals;

import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;

import org.junit.Test;

public class AppendInstallDirTest
{
	@Test
	public void appendsDirToTrimmedInstallDir() throws Exception
	{
		InstallerProxy ip=new InstallerProxy();
		ip.setVariable("USER_INSTALL_DIR", " /opt/em ");
		ip.setVariable("DIR_TO_APPEND", "emas");
		new AppendInstallDir().install(ip);
		assertEquals("/opt/em"+File.separator+"emas", ip.substitute("$USER_INSTALL_DIR$"));
	}
}
