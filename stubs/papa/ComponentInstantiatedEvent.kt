// Stand-in for papa's ComponentInstantiatedEvent (papa is not served): the first Android component the process
// instantiated, by class name (the app start crash metadata reads it).
package papa

class ComponentInstantiatedEvent(@JvmField val name: String)
