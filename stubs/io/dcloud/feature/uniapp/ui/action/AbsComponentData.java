// Stand-in for the uni-app runtime: a component's data from the page.
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
}
