// Stand-in for papa's internal MyProcess (papa is not served): the base of what papa reads of its own process,
// which the tree's ProcessInfoSnapshot (papa's MyProcessData) extends; R8 merged it with AppUpdateData's base.
package papa.internal

abstract class MyProcess
