/*
 * Runs RemoveCxcDirs.uninstall on folders in a JUnit temporary folder, passed as USER_INSTALL_DIR,
 * and checks which entries survive. A cache-dir system property also steers where removal happens,
 * so it is cleared after every test to keep tests independent.
 */
package se.elnolia.ia.customcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RemoveCxcDirsTest
{
	private static final String CACHE_DIR="se.elnolia.security.launcher.cachedirname";

	@Rule
	public TemporaryFolder temp=new TemporaryFolder();

	@After
	public void clearCacheDir()
	{
		System.clearProperty(CACHE_DIR);
	}

	private void uninstall(File installDir) throws Exception
	{
		UninstallerProxy up=new UninstallerProxy();
		up.setVariable("USER_INSTALL_DIR", installDir.getPath());
		new RemoveCxcDirs().uninstall(up);
	}

	@Test
	public void removesOnlyCxcMomAndLogsDirsFromInstallDir() throws Exception
	{
		File dir=temp.getRoot();
		temp.newFolder("CXC1", "sub");
		temp.newFile("CXC1/sub/f");
		temp.newFolder("MOM");
		temp.newFolder("Logs");
		temp.newFolder("keep");
		temp.newFile("CXCfile");
		uninstall(dir);
		// File.list gives no fixed order, so the names are sorted before comparing.
		String[] left=dir.list();
		Arrays.sort(left);
		assertEquals(Arrays.asList("CXCfile", "keep"), Arrays.asList(left));
		// The property was unset before uninstall, so the test expects it to be filled from
		// USER_INSTALL_DIR.
		assertEquals(dir.getPath(), System.getProperty(CACHE_DIR));
	}

	@Test
	public void missingCacheDirRemovesNothing() throws Exception
	{
		// The property points at a folder that does not exist, and MOM in the install dir must
		// survive, so the property is expected to win over USER_INSTALL_DIR.
		System.setProperty(CACHE_DIR, new File(temp.getRoot(), "none").getPath());
		File mom=temp.newFolder("MOM");
		uninstall(temp.getRoot());
		assertTrue(mom.isDirectory());
	}

	@Test
	public void linksOutOfTheCacheAreNotFollowed() throws Exception
	{
		File outside=temp.newFolder("outside");
		File kept=temp.newFile("outside/f");
		// getParentFile turns the created cache/CXC1 folder back into the cache folder, which is
		// then passed as the install dir.
		File cache=temp.newFolder("cache", "CXC1").getParentFile();
		// One link sits inside a CXC folder and one replaces MOM itself, and removing either must
		// leave outside/f in place.
		Files.createSymbolicLink(new File(cache, "CXC1/link").toPath(), outside.toPath());
		Files.createSymbolicLink(new File(cache, "MOM").toPath(), outside.toPath());
		uninstall(cache);
		assertTrue(kept.exists());
		assertFalse(new File(cache, "CXC1").exists());
	}
}
