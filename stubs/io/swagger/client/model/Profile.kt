// Stand-in for the app's generated API model, which no registry here serves; nothing of it is called.
package io.swagger.client.model

class Profile
