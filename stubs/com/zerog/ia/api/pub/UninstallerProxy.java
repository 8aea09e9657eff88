// Stands in for InstallAnywhere's class of this name.
package com.zerog.ia.api.pub;

public class UninstallerProxy extends InstallerProxy
{
}
