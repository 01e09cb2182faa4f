<html>
<head><meta charset="UTF-8"/></head>
<body>
<p>中文报表</p>
<p>Latin line ${title}</p>
<#list rows as row><p>${row}</p></#list>
</body>
</html>
