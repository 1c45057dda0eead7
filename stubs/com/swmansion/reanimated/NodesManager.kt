// Stand-in for Reanimated's NodesManager (react-native-reanimated: its Android sources need the Worklets C++
// runtime, which can't load here); the tree only names the type.
package com.swmansion.reanimated

class NodesManager
