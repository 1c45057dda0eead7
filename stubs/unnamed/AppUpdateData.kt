// Stand-in for papa's AppUpdateData (papa is not served): the base of what papa knows of the app's last update;
// the tree's RealAppUpdateData and EmptyPlaceholder (papa's NoAppUpdateDataYet) are its known forms.
package unnamed

abstract class AppUpdateData
