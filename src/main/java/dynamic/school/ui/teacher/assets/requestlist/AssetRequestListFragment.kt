/*
 * Action screen labelled Request asset, with action kind 20.
 */
package dynamic.school.ui.teacher.assets.requestlist

import base.ActionFragment

class AssetRequestListFragment : ActionFragment(20, "Request asset")
