// Stand-in for Cardinal Components' PlayerComponent.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface PlayerComponent<C extends Component> extends Component { }
